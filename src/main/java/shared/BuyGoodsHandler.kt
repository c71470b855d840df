package shared

/** The buy-goods bridge's name for the mini-app payment handler. */
typealias BuyGoodsHandler = o.MiniAppPayExtension
