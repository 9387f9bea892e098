package eu.kanade.domain.source.model

import eu.kanade.tachiyomi.extension.ExtensionManager
import eu.kanade.tachiyomi.extension.model.Extension
import tachiyomi.domain.source.model.Source
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The installed extension that holds this source, if any. */
fun Source.getInstalledExtension(): Extension.Installed? =
    Injekt.get<ExtensionManager>().installedExtensionsFlow.value.firstOrNull { id in it.sourceIds }

/** The installed extension that holds this source, if any. */
@get:JvmName("installedExtensionOf")
val Source.installedExtension: Extension.Installed?
    get() = getInstalledExtension()
