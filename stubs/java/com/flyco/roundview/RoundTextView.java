// Stand-in for FlycoRoundView (com.flyco.roundview), which no registry serves here: only the members this app calls,
// written from its callers. Its layout attributes are declared in res/values/attrs.xml (declare-styleable RoundTextView).
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sollenia.dshappiness.R;

/**
 * A TextView on a rounded background: colour, corner radius and stroke from the rv_* attributes.
 */
public class RoundTextView extends TextView {

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        // Unlike FlycoRoundView, only these four attributes apply: there are no press colours and
        // no half-height radius.
        GradientDrawable background = new GradientDrawable();
        background.setColor(ta.getColor(R.styleable.RoundTextView_rv_backgroundColor, Color.TRANSPARENT));
        background.setCornerRadius(ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius, 0));
        background.setStroke(ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0),
                ta.getColor(R.styleable.RoundTextView_rv_strokeColor, Color.TRANSPARENT));
        ta.recycle();
        setBackground(background);
    }
}
