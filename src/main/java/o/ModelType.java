package o;

/** The kinds of the binary models on o.BaseModel: the ones its subclasses pass (o/TemplateConfigModel.java, o/EncodedBytes.java). */
public enum ModelType {
    TEMPLATE_CONFIG,
    /** A run of raw bytes (o/EncodedBytes.java). */
    BYTES
}
