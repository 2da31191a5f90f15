/*
 * Stand-in for the Android data binding runtime: the base of generated bindings (none here).
 */
package android.databinding;

public abstract class ViewDataBinding {
}
