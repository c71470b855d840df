package app

/**
 * Constants naming kinds of annotated text; private to this file.
 */
private enum class TextAnnotationKind {
  Paragraph,
  Span,
  VerbatimTts,
  Url,
  String,
}
