/*
 * Stand-in for the Android data binding runtime (the served com.android.databinding:library is
 * older and lacks this mapper API): the component handed to generated bindings.
 */
package android.databinding;

public interface DataBindingComponent {
}
