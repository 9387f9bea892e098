// Stand-in for androidx.compose.material3.tokens.TypographyKeyTokens: the theme's text styles by
// role.
package androidx.compose.material3.tokens

enum class TypographyKeyTokens {
    /**
     * The Display and Headline roles of the library's tokens are missing here.
     */
    BodyLarge, BodyMedium, BodySmall, LabelLarge, LabelMedium, LabelSmall, TitleLarge, TitleMedium, TitleSmall,
}
