/* Stand-in for MVVMHabit (not served here): BaseActivity, a data-binding + view-model activity. */
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

@SuppressWarnings("unchecked")
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) BaseViewModel.vmClassOf(getClass()));
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        // Only page starts and finishing are relayed from the view model here; MVVMHabit's
        // BaseActivity also handles dialog, container-page and back-press events.
        viewModel.uiEvent.observe(this, event -> {
            if (event == null) return;
            viewModel.uiEvent.setValue(null);
            if (event == BaseViewModel.FINISH) finish();
            else startActivity((Class<?>) event);
        });
        initData();
        initViewObservable();
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        if (binding != null) binding.unbind();
    }
}
