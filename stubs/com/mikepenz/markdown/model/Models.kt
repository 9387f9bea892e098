// Stand-in for the markdown renderer's (com.mikepenz:multiplatform-markdown-renderer) model
// defaults: annotator, its config, extended spans and inline content.
package com.mikepenz.markdown.model

class DefaultMarkdownAnnotatorConfig(val eolAsNewLine: Boolean)

class DefaultMarkdownAnnotator(
    val annotate: ((String) -> Boolean)?,
    val config: DefaultMarkdownAnnotatorConfig,
)

class DefaultMarkdownExtendedSpans(val extendedSpans: (() -> Any)? = null)

class DefaultMarkdownInlineContent(val inlineContent: Map<String, Any>)
