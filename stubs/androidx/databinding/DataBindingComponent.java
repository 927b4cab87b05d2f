// Stands in for the androidx data-binding runtime, which no registry here serves: the component interface.
package androidx.databinding;

/** Supplies binding adapters to the bindings; the project's layouts use none, so it has no members. */
public interface DataBindingComponent {
}
