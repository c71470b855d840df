package o;

/** Gives a text (o/TextValue.java). */
public interface TextProvider {
    String getText();
}
