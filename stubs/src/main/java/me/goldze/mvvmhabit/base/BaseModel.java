/* Stand-in for MVVMHabit (not served here): BaseModel, the base of the app's data models. */
package me.goldze.mvvmhabit.base;

public class BaseModel {
    public BaseModel() {
    }
}
