/*
 * Holds the shared, copyable settings of a shape drawable: fill, stroke and gradient colors,
 * corner radii, dash and ring sizes, padding, size and shadow values. Setters that touch color,
 * stroke or state recompute the cached opaque flag through updateOpaque. The copy constructor
 * clones every array and the padding rect, so a copy can be changed without touching the original.
 * Both newDrawable overloads pass this same object to a new ShapeDrawable.
 */
package app.shape;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import com.hjq.shape.drawable.ShapeGradientOrientation;

public class ShapeState extends Drawable.ConstantState {
    public int[] gradientColors;
    public int strokeWidth = -1;               // 笔触颜色的粗细
    public int strokeColor;                    // 笔触的颜色
    public float[] dashArray;                  // 虚线实线长度数组
    public int width = -1;                     // 大小宽度
    public int height = -1;                    // 大小高度
    public int gravity = Gravity.CENTER;
    public float gradientRadius = 0.5f;
    public float cornerRadius;                 // 四角的弧度
    public float[] cornerRadii;                // 四角的弧度数组
    public Rect padding;                       // 区域的间隔

    public int[] gradientCenterColors;
    public float[] gradientPositions;
    public float[] gradientCenterPositions;
    public float gradientRadiusX;

    public int solidColor;
    /**
     * When true, updateOpaque reads only solidColor and ignores solidColors; when false, it checks
     * the solidColors array.
     */
    public boolean solidSingle;
    public int[] solidColors;
    /**
     * Cached result of updateOpaque. Only setState, setSolidColors, setStrokeColors,
     * setGradientRadii and setStrokeWidth refresh it, so direct field writes leave it unchanged.
     */
    public boolean opaque;
    public int changingConfigurations;
    public int shadowColor;
    public int alpha;
    public float shadowDx;
    public float shadowDy;
    public int[] strokeColors;
    public float centerX = 0.5f;
    public float centerY = 0.5f;
    public ShapeGradientOrientation gradientOrientation = ShapeGradientOrientation.TOP_BOTTOM;

    /**
     * updateOpaque reports not opaque for any nonzero value.
     */
    public int state = 0;
    public int defaultColor = 0;               // 默认颜色
    public float gradientRadiusY;

    public boolean useLevel;
    public boolean autoMirrored;


    // 虚线实线之间的间隔距离
    public int dashGap;
    public int ringGap;
    public int ringWidth;
    public int dashWidth;
    /**
     * Plays the same role for the stroke: true means strokeColor alone, false means the
     * strokeColors array.
     */
    public boolean strokeSingle;

    /**
     * Reads the top alpha byte of an ARGB int, with the mask dropping the sign bits from the
     * shift. For example, 0xFF336699 yields 0xff and counts as opaque, while 0x80336699 yields
     * 0x80 and does not.
     */
    public static boolean isOpaqueColor(int color) {
        return ((color >> 24) & 0xff) == 0xff;
    }

    public ShapeState() { }

    /**
     * Checks run in a fixed order, and the first one that decides returns at once. A nonzero
     * state, any corner rounding, a dash width, or a translucent stroke of positive width each
     * mean not opaque. A single fill color then decides on its own. A fill array can only rule
     * opacity out, and if all its colors are opaque the stroke colors decide. With neither fill
     * nor stroke set, the flag stays true.
     */
    public final void updateOpaque() {
        // 初始化为不透明
        opaque = true;

        if (state != 0) {
            // state 不为 0 时不视为不透明
            opaque = false;
            return;
        }

        if (cornerRadius > 0 || cornerRadii != null) {
            // 有圆角的 drawable 不是不透明的
            opaque = false;
            return;
        }

        if (dashWidth > 0) {
            opaque = false;
            return;
        }

        if (strokeWidth > 0 && !isOpaqueColor(strokeColor)) {
            // 有描边宽度，且描边半透明
            opaque = false;
            return;
        }

        if (solidSingle) {
            opaque = isOpaqueColor(solidColor);
            return;
        } else if (solidColors != null) {
            for (int color : solidColors) {
                if (!isOpaqueColor(color)) {
                    opaque = false;
                    return;
                }
            }
        }

        // Reached only when the fill did not decide, for example a fill array of two opaque
        // colors. A single stroke color then sets the flag directly, even when strokeWidth is not
        // positive.
        if (strokeSingle) {
            opaque = isOpaqueColor(strokeColor);
            return;
        } else if (strokeColors != null) {
            for (int color : strokeColors) {
                if (!isOpaqueColor(color)) {
                    opaque = false;
                    return;
                }
            }
        }
    }

    /**
     * Passing null also resets cornerRadius to 0. A non-null array leaves cornerRadius as it was.
     * Neither case recomputes opaque.
     */
    public void setCornerRadii(float[] radius) {
        cornerRadii = radius;
        if (radius == null) {
            cornerRadius = 0;
        }
    }

    /**
     * Negative values clamp to 0, so -4 stores 0. Clearing cornerRadii makes this single value the
     * one in effect.
     */
    public void setCornerRadius(float radius) {
        cornerRadius = radius < 0 ? 0 : radius;
        cornerRadii = null;
    }

    public void setCenter(float x, float y) {
        centerX = x;
        centerY = y;
    }

    public void setGradientRadius(float radius) {
        gradientRadius = radius;
    }

    public void setDefaultColor(int color) {
        defaultColor = color;
    }

    @Override
    public int getChangingConfigurations() {
        return changingConfigurations;
    }

    public void setDashGap(int dashGap) {
        this.dashGap = dashGap;
    }

    public void setRingWidth(int ringWidth) {
        this.ringWidth = ringWidth;
    }

    public void setRingGap(int ringGap) {
        this.ringGap = ringGap;
    }

    public void setDashWidth(int dashWidth) {
        this.dashWidth = dashWidth;
    }

    public void setState(int state) {
        this.state = state;
        updateOpaque();
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * One color sets single-fill mode and drops any array. Two or more colors keep the array and
     * zero solidColor. Null sets single mode with color 0, whose alpha is 0, so the result is not
     * opaque; the old solidColors array stays but is not read.
     */
    public void setSolidColors(int... colors) {
        if (colors == null) {
            solidColor = 0;
            solidSingle = true;
        } else if (colors.length == 1) {
            solidSingle = true;
            solidColor = colors[0];
            solidColors = null;
        } else {
            solidSingle = false;
            solidColor = 0;
            solidColors = colors;
        }
        updateOpaque();
    }

    @Override
    public Drawable newDrawable() {
        return new ShapeDrawable(this);
    }

    /**
     * Follows the same null, single-color and array cases as setSolidColors, applied to the
     * stroke.
     */
    public void setStrokeColors(int... colors) {
        if (colors == null) {
            strokeColor = 0;
            strokeSingle = true;
        } else if (colors.length == 1) {
            strokeSingle = true;
            strokeColor = colors[0];
            strokeColors = null;
        } else {
            strokeSingle = false;
            strokeColor = 0;
            strokeColors = colors;
        }
        updateOpaque();
    }

    public void setGradientRadii(float gradientRadiusX, float gradientRadiusY) {
        this.gradientRadiusX = gradientRadiusX;
        this.gradientRadiusY = gradientRadiusY;
        updateOpaque();
    }


    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
        updateOpaque();
    }

    /**
     * Ignores the Resources argument, like the other overload.
     */
    @Override
    public Drawable newDrawable(Resources res) {
        return new ShapeDrawable(this);
    }


    /**
     * Copies scalar fields directly and clones each non-null array and the padding rect. opaque is
     * copied as stored, not recomputed.
     */
    public ShapeState(ShapeState orig) {
        changingConfigurations = orig.changingConfigurations;
        state = orig.state;
        defaultColor = orig.defaultColor;
        gradientOrientation = orig.gradientOrientation;

        if (orig.gradientColors != null) {
            gradientColors = orig.gradientColors.clone();
        }
        if (orig.gradientCenterColors != null) {
            gradientCenterColors = orig.gradientCenterColors.clone();
        }
        if (orig.gradientPositions != null) {
            gradientPositions = orig.gradientPositions.clone();
        }
        if (orig.gradientCenterPositions != null) {
            gradientCenterPositions = orig.gradientCenterPositions.clone();
        }
        if (orig.solidColors != null) {
            solidColors = orig.solidColors.clone();
        }
        if (orig.strokeColors != null) {
            strokeColors = orig.strokeColors.clone();
        }
        if (orig.dashArray != null) {
            dashArray = orig.dashArray.clone();
        }
        solidSingle = orig.solidSingle;
        strokeSingle = orig.strokeSingle;

        solidColor = orig.solidColor;
        strokeWidth = orig.strokeWidth;
        strokeColor = orig.strokeColor;

        gradientRadiusX = orig.gradientRadiusX;
        gradientRadiusY = orig.gradientRadiusY;

        cornerRadius = orig.cornerRadius;
        if (orig.cornerRadii != null) {
            cornerRadii = orig.cornerRadii.clone();
        }

        if (orig.padding != null) {
            padding = new Rect(orig.padding);
        }
        width = orig.width;
        height = orig.height;
        shadowDx = orig.shadowDx;
        shadowDy = orig.shadowDy;
        shadowColor = orig.shadowColor;

        alpha = orig.alpha;

        centerX = orig.centerX;
        centerY = orig.centerY;
        gradientRadius = orig.gradientRadius;
        autoMirrored = orig.autoMirrored;
        useLevel = orig.useLevel;
        opaque = orig.opaque;

        dashWidth = orig.dashWidth;
        dashGap = orig.dashGap;

        ringWidth = orig.ringWidth;
        ringGap = orig.ringGap;

        gravity = orig.gravity;
    }
}
