package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;

public class setAttributionHandler extends getTimerInterval {
    setAdRevenueNetwork barrierConfig;
    int type;
    private int resolvedType;

    public setAttributionHandler(Context context) {
        super(context);
        super.setVisibility(8);
    }

    public setAttributionHandler(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(8);
    }

    public setAttributionHandler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(8);
    }

    public void setType(int type) {
        this.type = type;
    }

    private void resolveType(fromJson fromjson, int i, boolean z) {
        this.resolvedType = i;
        if (Build.VERSION.SDK_INT < 17) {
            if (this.type == 5) {
                this.resolvedType = 0;
            } else if (this.type == 6) {
                this.resolvedType = 1;
            }
        } else if (z) {
            if (this.type == 5) {
                this.resolvedType = 1;
            } else if (this.type == 6) {
                this.resolvedType = 0;
            }
        } else if (this.type == 5) {
            this.resolvedType = 0;
        } else if (this.type == 6) {
            this.resolvedType = 1;
        }
        if (fromjson instanceof setAdRevenueNetwork) {
            ((setAdRevenueNetwork) fromjson).barrierType = this.resolvedType;
        }
    }

    @Override
    public final void resolveDirection(fromJson fromjson, boolean z) {
        resolveType(fromjson, this.type, z);
    }

    @Override
    protected final void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        this.barrierConfig = new setAdRevenueNetwork();
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout_barrierDirection) {
                    setType(obtainStyledAttributes.getInt(index, 0));
                } else if (index == androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout_barrierAllowsGoneWidgets) {
                    this.barrierConfig.allowsGoneWidgets = obtainStyledAttributes.getBoolean(index, true);
                } else if (index == androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout_barrierMargin) {
                    this.barrierConfig.margin = obtainStyledAttributes.getDimensionPixelSize(index, 0);
                }
            }
            obtainStyledAttributes.recycle();
        }
        this.widget = this.barrierConfig;
        updateHelper();
    }

    public void setAllowsGoneWidget(boolean z) {
        this.barrierConfig.allowsGoneWidgets = z;
    }

    public void setDpMargin(int i) {
        this.barrierConfig.margin = (int) ((((float) i) * getResources().getDisplayMetrics().density) + 0.5f);
    }

    public void setMargin(int i) {
        this.barrierConfig.margin = i;
    }

    @Override
    public final void applyConstraint(setGdprUrl.Constraint constraint, setLogLevel setloglevel, setConnectionOptions.LayoutParams layoutParams, SparseArray<fromJson> sparseArray) {
        super.applyConstraint(constraint, setloglevel, layoutParams, sparseArray);
        if (setloglevel instanceof setAdRevenueNetwork) {
            setAdRevenueNetwork setadrevenuenetwork = (setAdRevenueNetwork) setloglevel;
            boolean z = ((AdjustConfig) setloglevel.getParent()).rtl;
            resolveType(setadrevenuenetwork, constraint.layout.barrierDirection, z);
            setadrevenuenetwork.allowsGoneWidgets = constraint.layout.barrierAllowsGoneWidgets;
            setadrevenuenetwork.margin = constraint.layout.barrierMargin;
        }
    }
}
