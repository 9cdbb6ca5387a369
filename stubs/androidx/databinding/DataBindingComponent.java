// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime (not served):
// the component a binding is built with; the project's bindings use none of its adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
