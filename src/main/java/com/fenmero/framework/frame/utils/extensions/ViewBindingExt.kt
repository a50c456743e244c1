/*
 * Gives an activity a view binding that is built lazily, inflated with its own layoutInflater on
 * first access.
 */
package com.fenmero.framework.frame.utils.extensions

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

fun <VB : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> VB) =
    lazy {
        bindingInflater.invoke(this.layoutInflater)
    }
