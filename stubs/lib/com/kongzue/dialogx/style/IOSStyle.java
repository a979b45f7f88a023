// Stand-in for DialogX's com.kongzue.dialogx.style.IOSStyle (kongzue/DialogX iOS style, not served by a registry).
package com.kongzue.dialogx.style;

/** A plain DialogX style: the core's material layouts and animations. */
public class IOSStyle extends MaterialStyle {
    public static IOSStyle style() {
        return new IOSStyle();
    }
}
