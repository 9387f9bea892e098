// Stand-in for the markdown renderer's (com.mikepenz:multiplatform-markdown-renderer) component
// set: the default renderer for each markdown element.
package com.mikepenz.markdown.compose.components

class MarkdownComponents

/**
 * Takes no renderers and holds none, unlike the library, whose set carries one per markdown
 * element.
 */
fun markdownComponents(): MarkdownComponents = MarkdownComponents()
