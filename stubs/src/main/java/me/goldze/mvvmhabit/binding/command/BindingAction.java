/* Stand-in for MVVMHabit (not served here): BindingAction, a no-argument command body. */
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
