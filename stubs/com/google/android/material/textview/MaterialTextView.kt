// Stand-in for Material Components' MaterialTextView: a TextView.
package com.google.android.material.textview

import android.content.Context
import android.widget.TextView

open class MaterialTextView(context: Context) : TextView(context)
