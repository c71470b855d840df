package o

/** The socket client that [DialogBuilderFunction] and [RequestBuilderFunction] take as their first definition parameter (nothing in the tree makes one). */
interface WebSocketClient
