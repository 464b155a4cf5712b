package net.dorvitia.obfuscated;

import com.melvivex.R;

/** The attribute sets of the custom progress views (declare-styleable in main_attrs.xml). */
public final class StyleableIds {
    /** CircleProgressView: duration, track colour, stroke width, progress colour, progress, max. */
    public static final int[] attrIdSet042 = R.styleable.CircleProgressView;
    /** HorizontalProgressBar: duration, track colour, progress colour, progress. */
    public static final int[] attrIdSet075 = R.styleable.HorizontalProgressBar;
    /** VerticalBar: duration, track colour, progress colour, progress. */
    public static final int[] attrIdSet183 = R.styleable.VerticalBar;

    private StyleableIds() {
    }
}
