package com.easy.frame.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtils {

    /**
     * Inflates the ViewBinding class given as a type argument of the owner's class through its
     * static inflate(LayoutInflater).
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB {
        return getGenericClass(genericOwner, ViewBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
    }

    /**
     * The same through inflate(LayoutInflater, ViewGroup, boolean).
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(
        genericOwner: Any,
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): VB {
        return getGenericClass(genericOwner, ViewBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, layoutInflater, parent, attachToParent) as VB
    }

    /**
     * Walks up from the owner's class and returns the first type argument of a parameterized
     * superclass that is base or a subclass of it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getGenericClass(genericOwner: Any, base: Class<T>): Class<T> {
        var clazz: Class<*>? = genericOwner.javaClass
        while (clazz != null) {
            (clazz.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
                if (it is Class<*> && base.isAssignableFrom(it)) return it as Class<T>
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("no ${base.simpleName} type argument on ${genericOwner.javaClass.name}")
    }
}
