/* Stand-in for MVVMHabit (not served here): BaseViewModel, an AndroidViewModel holding its model;
 * startActivity/finish are handed to the page (BaseActivity/BaseFragment) that owns it. */
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    static final Object FINISH = new Object();
    /** A Class to start, or FINISH; read and cleared by the owning page. */
    final MutableLiveData<Object> uiEvent = new MutableLiveData<>();
    protected M model;

    public BaseViewModel(Application application) {
        this(application, null);
    }

    public BaseViewModel(Application application, M model) {
        super(application);
        this.model = model;
    }

    public void startActivity(Class<?> clz) {
        send(clz);
    }

    public void finish() {
        send(FINISH);
    }

    private void send(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) uiEvent.setValue(event);
        else new Handler(Looper.getMainLooper()).post(() -> uiEvent.setValue(event));
    }

    /** The view model class named as the second type argument of the page's generic superclass. */
    static Class<?> vmClassOf(Class<?> page) {
        for (Class<?> c = page; c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) t).getActualTypeArguments();
                if (args.length > 1 && args[1] instanceof Class) return (Class<?>) args[1];
            }
        }
        return BaseViewModel.class;
    }
}
