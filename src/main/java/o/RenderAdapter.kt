package o

/** o.Render's `adapter` view (o/AdapterSupplier.kt hands it on). */
typealias RenderAdapter = android.widget.CheckBox
