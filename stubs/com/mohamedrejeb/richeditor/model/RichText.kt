// Stand-in for compose-rich-editor (com.mohamedrejeb.richeditor): the editor state, the image
// loader and the composition local that provides it.
package com.mohamedrejeb.richeditor.model

import androidx.compose.runtime.StaticProvidableCompositionLocal

interface ImageLoader

object DefaultImageLoader : ImageLoader

val LocalImageLoader: StaticProvidableCompositionLocal<ImageLoader> = StaticProvidableCompositionLocal { DefaultImageLoader }

/**
 * Holds no text or styles here, unlike the library's editor state.
 */
class RichTextState
