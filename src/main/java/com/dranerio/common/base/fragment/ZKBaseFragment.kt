/*
 * Fragment counterpart of ZKBaseActivity. onCreateView inflates the layout without attaching it.
 * onViewCreated wires the view model, binding and loading dialog, then runs initData and, only the
 * first time for this instance, onFragmentFirstVisible. onFragmentResume runs on every onResume.
 */
package com.dranerio.common.base.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dranerio.common.base.activity.showLoading
import com.dranerio.common.base.activity.viewModelClass
import com.dranerio.common.base.viewmodel.ZKBaseViewModel

/**
 * 描述: Fragment基类；onFragmentFirstVisible在initData之后执行一次，onFragmentResume每次onResume执行
 */
abstract class ZKBaseFragment<B : ViewDataBinding, VM : ZKBaseViewModel<*>> : Fragment() {

    lateinit var binding: B
    lateinit var viewModel: VM
    lateinit var mActivity: AppCompatActivity
    private var loadingDialog: Dialog? = null
    /**
     * An instance field, so it outlives view recreation: initData runs on each new view,
     * onFragmentFirstVisible once per fragment.
     */
    private var isFirstVisible = true

    abstract fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int

    abstract fun initVariableId(): Int

    open fun initData() {
    }

    open fun onFragmentFirstVisible() {
    }

    open fun onFragmentResume() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() as AppCompatActivity
        // Scoped to this fragment, not shared with the host activity's view model.
        viewModel = ViewModelProvider(this).get(viewModelClass(javaClass))
        binding.setVariable(initVariableId(), viewModel)
        binding.setLifecycleOwner(this)
        viewModel.loadingChange.observe(this) { if (it) showDialog() else dismissDialog() }
        initData()
        if (isFirstVisible) {
            isFirstVisible = false
            onFragmentFirstVisible()
        }
    }

    override fun onResume() {
        super.onResume()
        onFragmentResume()
    }

    fun showDialog() {
        // The dialog is built on the activity context and not shown while the activity is
        // finishing.
        loadingDialog = showLoading(mActivity, loadingDialog, mActivity.isFinishing)
    }

    fun dismissDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroyView() {
        dismissDialog()
        super.onDestroyView()
    }
}
