package app

// The parts of the app's configuration reply (app/AppConfigResponse.kt: `appPropertiesResponse`,
// `businessesResponse`, `dynamicScreensResponse`, the four documents — FAQ, privacy policy, terms and conditions,
// fees —, `referralCampaignsResponse`, `iconsResponse`, `receiverNetworksResponse`, `servicesCategoriesResponse`,
// `appTranslationsResponse`), each a reply of its own as app.ActionItemsResponse and app.BanksResponse are. The tree
// reads none of their fields, so none is declared (written from that one user, DEVELOPERS.md step 3).

class AppPropertiesResponse : BaseResponse()

class BusinessesResponse : BaseResponse()

class DynamicScreensResponse : BaseResponse()

class DocumentResponse : BaseResponse()

class ReferralCampaignsResponse : BaseResponse()

class IconsResponse : BaseResponse()

class ReceiverNetworksResponse : BaseResponse()

class ServicesCategoriesResponse : BaseResponse()

class AppTranslationsResponse : BaseResponse()
