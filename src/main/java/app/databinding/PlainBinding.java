/*
 * Minimal abstract binding for a layout that keeps no views or variables beyond its root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    public PlainBinding(Object localFieldObj, View root, int localFieldCount) {
        super(localFieldObj, root, localFieldCount);
    }

}
