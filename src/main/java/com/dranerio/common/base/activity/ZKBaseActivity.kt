/*
 * Base for data-bound screens built on a view model. onCreate inflates the layout id from
 * initContentView, gets the view model whose class is the subclass's second type argument, and
 * puts it into the binding under initVariableId. It also links loadingChange to a loading dialog,
 * and only then calls onCreateObserver and then initData. requestPermission asks only for
 * permissions not yet granted, and reaches onPermissionSuccess at once or after a result in which
 * every one is granted. viewModelClass and showLoading below are shared with ZKBaseFragment.
 */
package com.dranerio.common.base.activity

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * 描述: Activity基类；binding由initContentView的布局生成，viewModel由第二个泛型参数创建
 */
abstract class ZKBaseActivity<B : ViewDataBinding, VM : ZKBaseViewModel<*>> : AppCompatActivity() {

    lateinit var binding: B
    lateinit var viewModel: VM
    lateinit var mActivity: AppCompatActivity
    private var loadingDialog: Dialog? = null

    abstract fun initContentView(savedInstanceState: Bundle?): Int

    abstract fun initVariableId(): Int

    abstract fun initData()

    open fun onCreateObserver() {
    }

    open fun onPermissionSuccess(requestCode: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState))!!
        // ViewModelProvider(this) keys the view model to this activity, so a recreated activity
        // gets the same instance back; javaClass is the runtime subclass, whose type arguments
        // viewModelClass reads.
        viewModel = ViewModelProvider(this).get(viewModelClass(javaClass))
        binding.setVariable(initVariableId(), viewModel)
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.setLifecycleOwner(this)
        viewModel.loadingChange.observe(this) { if (it) showDialog() else dismissDialog() }
        onCreateObserver()
        initData()
    }

    fun showDialog() {
        loadingDialog = showLoading(this, loadingDialog, isFinishing)
    }

    fun dismissDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    //全部授权后回调onPermissionSuccess
    fun requestPermission(permissions: List<String>, requestCode: Int) {
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        // An empty permission list also ends here, so the callback runs without any system dialog.
        if (denied.isEmpty()) {
            onPermissionSuccess(requestCode)
        } else {
            ActivityCompat.requestPermissions(this, denied.toTypedArray(), requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as when the request is interrupted, leads to no callback.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onPermissionSuccess(requestCode)
        }
    }

    override fun onDestroy() {
        dismissDialog()
        super.onDestroy()
    }
}

//取子类声明的第二个泛型参数作为ViewModel类型
@Suppress("UNCHECKED_CAST")
internal fun <VM> viewModelClass(clazz: Class<*>): Class<VM> {
    // Walks up from the runtime class to the nearest parameterized superclass and takes its second
    // type argument: for MainActivity : ZKBaseActivity<ActivityMainBinding, MainViewModel> the
    // result is MainViewModel.
    var type = clazz.genericSuperclass
    var current: Class<*>? = clazz
    while (type !is ParameterizedType) {
        current = current!!.superclass
        type = current.genericSuperclass
    }
    return type.actualTypeArguments[1] as Class<VM>
}

//可重复使用的加载框
internal fun showLoading(context: Context, dialog: Dialog?, finishing: Boolean): Dialog {
    // A passed-in dialog is reused, so repeated loading calls keep one untitled, non-cancelable
    // dialog holding a ProgressBar.
    val loading = dialog ?: Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    // Showing is skipped while the activity finishes or the dialog is already up; the dialog is
    // returned either way for the caller to keep.
    if (!finishing && !loading.isShowing) loading.show()
    return loading
}
