/*
 * Sizes the two views of a list item layout: after scaling all views at a rate of 0.3, it gives
 * imageview1 the left 30% of the width and label1 the rest, with both spanning the full height.
 */
package com.allalio.abs.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_listitem {


    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("imageview1").vw.setLeft((int) (scale * 0.0));
        views.get("imageview1").vw.setWidth((int) (width * 0.3 - scale * 0.0));
        // label1 starts where imageview1 ends. With a width of 400, the image spans 0 to 120 and
        // the label spans 120 to 400, a width of 280.
        views.get("label1").vw.setLeft((views.get("imageview1").vw.getLeft()) + (views.get("imageview1").vw.getWidth()));
        views.get("label1").vw.setWidth((int) (width * 1.0 - ((views.get("imageview1").vw.getLeft()) + (views.get("imageview1").vw.getWidth()))));
        views.get("imageview1").vw.setTop(0);
        views.get("imageview1").vw.setHeight((int) (height * 1.0 - 0.0));
        views.get("label1").vw.setTop(0);
        views.get("label1").vw.setHeight((int) (height * 1.0 - 0.0));
    }
}
