package o

/**
 * An item of the list that o.getAppxVersionInWorker keeps as JSON (o.RVEConstant$RVEResponse
 * reads and writes it with Gson). Nothing reads its fields.
 */
class isPrestarted
