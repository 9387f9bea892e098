package eu.kanade.tachiyomi.util.system

import android.content.Context
import android.widget.Toast
import dev.icerock.moko.resources.StringResource

/** Shows [resource]'s text in a toast. */
fun Context.toast(resource: StringResource, duration: Int = Toast.LENGTH_SHORT): Toast =
    Toast.makeText(this, resource.getString(this), duration).also { it.show() }
