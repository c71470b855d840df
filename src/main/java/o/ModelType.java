package o;

/** The kinds of the binary models on o.BaseModel: the ones its subclasses pass (o/TemplateConfigModel.java, o/EncodedBytes.java). */
public enum ModelType {
    TEMPLATE_CONFIG,
    /** A run of raw bytes (o/EncodedBytes.java). */
    BYTES,
    /** A plug-in's content text (o/PluginContentModel.java). */
    PLUGIN,
    /** A plug-in model with no fields (o/EmptyPluginModel.java). */
    EMPTY_PLUGIN
}
