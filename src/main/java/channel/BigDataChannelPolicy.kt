package channel

/** The policy a channel.ChannelPolicyValue.Policy holds (written from that one user, which reads no member of it). */
class BigDataChannelPolicy
