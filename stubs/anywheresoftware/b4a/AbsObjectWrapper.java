// Stand-in for B4A's AbsObjectWrapper.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public void setObject(T object) { this.object = object; }
	public T getObject() { return object; }
}
