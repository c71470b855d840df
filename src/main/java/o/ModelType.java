package o;

/** The kinds of the binary models on o.BaseModel: the one its subclass passes (o/TemplateConfigModel.java). */
public enum ModelType {
    TEMPLATE_CONFIG
}
