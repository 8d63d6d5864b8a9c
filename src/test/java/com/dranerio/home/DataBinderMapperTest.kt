/*
 * Checks that the data-binding mapper turns layout tags into the right binding classes, on the
 * default configuration and on sw600dp. Both tests inflate layouts through DataBindingUtil and
 * also call the mapper directly. They then share assertEveryLayoutBinds, which binds every layout
 * the mapper knows and checks that each public view field of the binding is non-null.
 */
package com.dranerio.home

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dranerio.home.databinding.ActivityVipBindingImpl
import com.dranerio.home.databinding.ActivityVipBindingSw600dpImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

class DataBinderMapperTest : JobTest() {
    /**
     * One mapper instance serves both tests, and getLayoutId and getDataBinder are called on it
     * without going through DataBindingUtil.
     */
    private val mapper = DataBinderMapperImpl()

    @Test
    fun tagRules() {
        val inflater = LayoutInflater.from(app)
        assertTrue(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_vip, null, false) is ActivityVipBindingImpl)
        // A bare View carries no tag, so asking for a binding of a data-binding layout from it
        // must throw.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, View(app), R.layout.activity_vip) }
        val wrong = View(app).apply { tag = "layout/activity_feedback_0" }
        // A tag that names a different layout is rejected, and the message must carry that tag so
        // the mismatch can be traced.
        val e = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, wrong, R.layout.activity_vip) }
        assertTrue(e.message!!.contains("layout/activity_feedback_0"))
        // dialog_common has no binding, so DataBindingUtil gives null rather than throwing.
        assertNull(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_common, null, false))
        assertEquals(R.layout.activity_vip, mapper.getLayoutId("layout/activity_vip_0"))
        // The default tag and the sw600dp tag map back to the same layout id. Only the chosen
        // binding implementation differs.
        assertEquals(R.layout.activity_vip, mapper.getLayoutId("layout-sw600dp/activity_vip_0"))
        assertEveryLayoutBinds()
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun sw600dpTagGivesItsClass() {
        // With the sw600dp qualifier the sw600dp variant is inflated, and its tag must select the
        // Sw600dp implementation.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(app), R.layout.activity_vip, null, false)
        assertTrue(binding is ActivityVipBindingSw600dpImpl)
        assertEveryLayoutBinds()
    }

    /** Every data-binding layout inflates into its binding with every field bound. */
    private fun assertEveryLayoutBinds() {
        // Inflates through the app theme so that theme attributes in the layouts resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        for (field in R.layout::class.java.fields) {
            // getLayoutId gives 0 for a tag it does not know, so layouts without a binding are
            // skipped. The _0 suffix matches the tag form asserted above.
            if (mapper.getLayoutId("layout/${field.name}_0") == 0) continue
            val view = inflater.inflate(field.getInt(null), null, false)
            val binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
            // The public fields declared on the superclass of the generated implementation are the
            // exposed views. The failure message names them as layout.field.
            for (f in binding.javaClass.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) }) {
                assertNotNull("${field.name}.${f.name}", f.get(binding))
            }
        }
    }
}
