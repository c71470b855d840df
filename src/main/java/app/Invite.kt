package app

/** One invite of the referral campaign's invites reply (app/InvitesResponse.kt's `invites`); no file in the tree reads its fields. */
class Invite
