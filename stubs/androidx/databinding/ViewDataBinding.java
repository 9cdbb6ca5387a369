// Stand-in for androidx.databinding.ViewDataBinding of the data-binding runtime (not served): the
// base of a data binding, holding its root view; setting a variable binds it to the views at once.
package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Sets the variable with that BR id; false if the binding has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        executeBindings();
    }
}
