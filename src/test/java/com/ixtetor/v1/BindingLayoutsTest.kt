/*
 * The test reads the data binding mapper's layout table by reflection and inflates every layout
 * under the app theme. For each binding it checks that the root maps back to that same binding. It
 * then walks the binding class and its superclasses up to ViewDataBinding, inspecting each final,
 * non-static, non-primitive field.
 */
package com.ixtetor.v1

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/**
 * Every layout the mapper knows inflates through DataBindingUtil into its binding, with every view
 * and included binding the binding holds found (a missing id or tag leaves a field null, a wrong
 * view type throws in the binding's constructor).
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * Class.forName throws if the nested class is absent, failing the test before any layout
     * inflates. get(null) reads the field as static.
     */
    @Suppress("UNCHECKED_CAST")
    private fun mapperLayouts(): Map<String, Int> =
        Class.forName("com.ixtetor.v1.DataBinderMapperImpl\$LayoutTagIds").getField("layoutTags").get(null) as Map<String, Int>

    @Test
    fun everyMapperLayoutBindsAllItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // This pins the table at 101 layouts, so adding or removing a layout also means changing
        // this number.
        assertEquals(101, mapperLayouts().size)
        for ((tag, layoutId) in mapperLayouts()) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, null, false)
            assertNotNull(tag, binding)
            // getBinding looks up the binding from its root view. A different or missing result
            // fails with the layout tag as the message.
            assertEquals(tag, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            var type: Class<*> = binding.javaClass
            // The walk stops before ViewDataBinding itself, so only fields declared by the binding
            // classes are checked.
            while (type != ViewDataBinding::class.java) {
                for (field in type.declaredFields) {
                    // Static, mutable and primitive fields are skipped, since they are not the
                    // views and included bindings the constructor assigns.
                    if (Modifier.isFinal(field.modifiers) && !Modifier.isStatic(field.modifiers) && !field.type.isPrimitive) {
                        field.isAccessible = true
                        val value = field.get(binding)
                        assertNotNull("$tag ${type.simpleName}.${field.name}", value)
                        // A non-null value that is neither a view nor a binding fails with the
                        // field name and its value.
                        if (value !is View && value !is ViewDataBinding) throw AssertionError("$tag ${field.name} holds $value")
                    }
                }
                type = type.superclass
            }
        }
    }
}
