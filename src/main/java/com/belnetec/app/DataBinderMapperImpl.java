/*
 * Resolves an Android layout resource id and its inflated root view to the matching
 * ViewDataBinding, and answers the reverse lookups a module mapper is asked for. getDataBinder
 * converts the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a dense number from 1 to 344 and
 * insists that the root view carries a tag. It then hands the number to one of seven
 * internalGetViewDataBinding helpers, chosen by (n-1)/50, and each helper compares the tag string
 * before building a binding. getLayoutId and convertBrIdToString read the two nested holder
 * tables, and collectDependencies lists the mappers of other packages. All three tables are filled
 * once in static initializers and are only read afterwards.
 */
package com.belnetec.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.app.databinding.ActivityAboutMeBindingImpl;
import com.belnetec.app.databinding.ActivityAboutUsBindingImpl;
import com.belnetec.app.databinding.ActivityAccountLogoutBindingImpl;
import com.belnetec.app.databinding.ActivityAddShortcutPhraseBindingImpl;
import com.belnetec.app.databinding.ActivityAvatarAuthenticationBindingImpl;
import com.belnetec.app.databinding.ActivityBindAlipayBindingImpl;
import com.belnetec.app.databinding.ActivityBlackListBindingImpl;
import com.belnetec.app.databinding.ActivityBurnAfterReadingBindingImpl;
import com.belnetec.app.databinding.ActivityBusinessCooperationBindingImpl;
import com.belnetec.app.databinding.ActivityCertificationCenterBindingImpl;
import com.belnetec.app.databinding.ActivityChatBindingImpl;
import com.belnetec.app.databinding.ActivityChooseGenderBindingImpl;
import com.belnetec.app.databinding.ActivityChooseLoginMethodBindingImpl;
import com.belnetec.app.databinding.ActivityCommissionRecordDetailBindingImpl;
import com.belnetec.app.databinding.ActivityCompleteInfomationBindingImpl;
import com.belnetec.app.databinding.ActivityCustomFilterBindingImpl;
import com.belnetec.app.databinding.ActivityDynamicNotificationBindingImpl;
import com.belnetec.app.databinding.ActivityEditRemarkBindingImpl;
import com.belnetec.app.databinding.ActivityEditWechatIdBindingImpl;
import com.belnetec.app.databinding.ActivityExchangeBindingImpl;
import com.belnetec.app.databinding.ActivityExchangeRecordBindingImpl;
import com.belnetec.app.databinding.ActivityFaceRecognitionBindingImpl;
import com.belnetec.app.databinding.ActivityFaceRecognitionUploadBindingImpl;
import com.belnetec.app.databinding.ActivityFollowsAndFansBindingImpl;
import com.belnetec.app.databinding.ActivityGoddessCameraBindingImpl;
import com.belnetec.app.databinding.ActivityGoddessCertContainerBindingImpl;
import com.belnetec.app.databinding.ActivityGoddessCertificationBindingImpl;
import com.belnetec.app.databinding.ActivityH5PaymentBindingImpl;
import com.belnetec.app.databinding.ActivityHelpCenterBindingImpl;
import com.belnetec.app.databinding.ActivityInputSmsVerificationBindingImpl;
import com.belnetec.app.databinding.ActivityLoginBindingImpl;
import com.belnetec.app.databinding.ActivityLoginRiskAuthBindingImpl;
import com.belnetec.app.databinding.ActivityLookMeListBindingImpl;
import com.belnetec.app.databinding.ActivityLunchBindingImpl;
import com.belnetec.app.databinding.ActivityMainBindingImpl;
import com.belnetec.app.databinding.ActivityMatchResourcesBindingImpl;
import com.belnetec.app.databinding.ActivityMemberCentreBindingImpl;
import com.belnetec.app.databinding.ActivityMessageSettingBindingImpl;
import com.belnetec.app.databinding.ActivityModifyInformationBindingImpl;
import com.belnetec.app.databinding.ActivityMoreSettingBindingImpl;
import com.belnetec.app.databinding.ActivityMyDynamicBindingImpl;
import com.belnetec.app.databinding.ActivityMyFansListBindingImpl;
import com.belnetec.app.databinding.ActivityMyWalletBindingImpl;
import com.belnetec.app.databinding.ActivityMyWechatListBindingImpl;
import com.belnetec.app.databinding.ActivityNearbyResourceBindingImpl;
import com.belnetec.app.databinding.ActivityOneClickGreetingBindingImpl;
import com.belnetec.app.databinding.ActivityOneClickListGreetingBindingImpl;
import com.belnetec.app.databinding.ActivityOnekeyLoginBindingImpl;
import com.belnetec.app.databinding.ActivityPictureDynamicPreviewBindingImpl;
import com.belnetec.app.databinding.FeedbackBindingImpl;
import com.belnetec.app.databinding.ActivityPushNoticeManagerBindingImpl;
import com.belnetec.app.databinding.ActivityReleaseBindingImpl;
import com.belnetec.app.databinding.ActivitySettingBindingImpl;
import com.belnetec.app.databinding.ActivitySharePosterBindingImpl;
import com.belnetec.app.databinding.ActivitySmsVerificationLoginOrRegisterBindingImpl;
import com.belnetec.app.databinding.ActivityStartCertificationBindingImpl;
import com.belnetec.app.databinding.ActivitySuperExposureBindingImpl;
import com.belnetec.app.databinding.ActivityUserInfoPreviewBindingImpl;
import com.belnetec.app.databinding.ActivityUserResourceDetailBindingImpl;
import com.belnetec.app.databinding.ActivityVipOpenRecordBindingImpl;
import com.belnetec.app.databinding.ActivityWithdrawBindingImpl;
import com.belnetec.app.databinding.AlbumEncryptionLayoutBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentBindAlipayBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentCityFilterBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentCustomFilterBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentDynamicSelectBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentFilterPickerBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentGoodLooksBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentOneClickGreetBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentRealPersonBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentSetUserstateBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentSimilarityBindingImpl;
import com.belnetec.app.databinding.BottomDialogFragmentViewWechatBindingImpl;
import com.belnetec.app.databinding.BottomInputLayoutBindingImpl;
import com.belnetec.app.databinding.ChatInputViewBindingImpl;
import com.belnetec.app.databinding.DialogAppProtocolBindingImpl;
import com.belnetec.app.databinding.DialogBottomFragmentVipPromptActivateBindingImpl;
import com.belnetec.app.databinding.DialogBottomTip2BindingImpl;
import com.belnetec.app.databinding.DialogBottomTipBindingImpl;
import com.belnetec.app.databinding.DialogChooseGenderTipBindingImpl;
import com.belnetec.app.databinding.DialogEmojiLevelBindingImpl;
import com.belnetec.app.databinding.DialogFragment2BindMobileBindingImpl;
import com.belnetec.app.databinding.DialogFragmentAnnouncementBindingImpl;
import com.belnetec.app.databinding.DialogFragmentAuthenticationBindingImpl;
import com.belnetec.app.databinding.DialogFragmentBindMobileBindingImpl;
import com.belnetec.app.databinding.DialogFragmentCommonShortcutsBindingImpl;
import com.belnetec.app.databinding.DialogFragmentECoinsGetBindingImpl;
import com.belnetec.app.databinding.DialogFragmentEcurrRechargeBindingImpl;
import com.belnetec.app.databinding.DialogFragmentGoddessCertBindingImpl;
import com.belnetec.app.databinding.DialogFragmentMainActivityBindingImpl;
import com.belnetec.app.databinding.DialogFragmentMaleRecommendBindingImpl;
import com.belnetec.app.databinding.DialogFragmentPaymentConfirmBindingImpl;
import com.belnetec.app.databinding.DialogFragmentPaymentOptionsBindingImpl;
import com.belnetec.app.databinding.DialogFragmentRealPersonAuthResultBindingImpl;
import com.belnetec.app.databinding.DialogFragmentReasonForPaymentBindingImpl;
import com.belnetec.app.databinding.DialogFragmentReceivableCommissionBindingImpl;
import com.belnetec.app.databinding.DialogFragmentRemainUnlockBindingImpl;
import com.belnetec.app.databinding.DialogFragmentSelectPaymentMethodBindingImpl;
import com.belnetec.app.databinding.DialogFragmentSelfLabelBindingImpl;
import com.belnetec.app.databinding.ReportBindingImpl;
import com.belnetec.app.databinding.DialogFragmentShareVipBindingImpl;
import com.belnetec.app.databinding.DialogFragmentShootingErrorBindingImpl;
import com.belnetec.app.databinding.DialogFragmentShowVipBindingImpl;
import com.belnetec.app.databinding.DialogFragmentStartRealPersonAuthBindingImpl;
import com.belnetec.app.databinding.DialogFragmentSystemRecommendFoucsListBindingImpl;
import com.belnetec.app.databinding.DialogFragmentTimeSlotBindingImpl;
import com.belnetec.app.databinding.DialogFragmentUnlockPrivateChatAndWechatBindingImpl;
import com.belnetec.app.databinding.DialogFragmentUserAgreementTipBindingImpl;
import com.belnetec.app.databinding.DialogFragmentUserDetailInfoBindingImpl;
import com.belnetec.app.databinding.DialogFragmentViewWechatBindingImpl;
import com.belnetec.app.databinding.DialogFragmentVipPrivilegePrepayBindingImpl;
import com.belnetec.app.databinding.DialogFragmentVipPromptActivateBindingImpl;
import com.belnetec.app.databinding.DialogFragmentVipSuccessOpenedBindingImpl;
import com.belnetec.app.databinding.DialogFragmentWechatPublicAccountBindingImpl;
import com.belnetec.app.databinding.EmojiContainerBindingImpl;
import com.belnetec.app.databinding.EmptyDynamicBindingImpl;
import com.belnetec.app.databinding.FragmentAddCustomerServiceBindingImpl;
import com.belnetec.app.databinding.FragmentAuthenticationFailedBindingImpl;
import com.belnetec.app.databinding.FragmentAuthenticationNotCertifiedBindingImpl;
import com.belnetec.app.databinding.FragmentAuthenticationReviewBindingImpl;
import com.belnetec.app.databinding.FragmentAuthenticationSuccessfulBindingImpl;
import com.belnetec.app.databinding.FragmentAvatarSimilarityBindingImpl;
import com.belnetec.app.databinding.FragmentCertificationAddContactBindingImpl;
import com.belnetec.app.databinding.FragmentCertificationBindingImpl;
import com.belnetec.app.databinding.FragmentCertifiedCompleteInformationBindingImpl;
import com.belnetec.app.databinding.FragmentCertifiedUploadImageBindingImpl;
import com.belnetec.app.databinding.FragmentCityListBindingImpl;
import com.belnetec.app.databinding.FragmentCommentBindingImpl;
import com.belnetec.app.databinding.FragmentCommissionBindingImpl;
import com.belnetec.app.databinding.FragmentCommunityBindingImpl;
import com.belnetec.app.databinding.FragmentCommunityChildBindingImpl;
import com.belnetec.app.databinding.FragmentDailyBindingImpl;
import com.belnetec.app.databinding.FragmentDailyItemBindingImpl;
import com.belnetec.app.databinding.FragmentDynamicBindingImpl;
import com.belnetec.app.databinding.FragmentDynamicChildBindingImpl;
import com.belnetec.app.databinding.FragmentECurrencyBindingImpl;
import com.belnetec.app.databinding.FragmentEmojiContainerBindingImpl;
import com.belnetec.app.databinding.FragmentEmojiListBindingImpl;
import com.belnetec.app.databinding.FragmentExtendBindingImpl;
import com.belnetec.app.databinding.FragmentFaceRecognitionBindingImpl;
import com.belnetec.app.databinding.FragmentFindRecommendBindingImpl;
import com.belnetec.app.databinding.FragmentHomeBindingImpl;
import com.belnetec.app.databinding.FragmentHomeSameCityBindingImpl;
import com.belnetec.app.databinding.FragmentImpressionBindingImpl;
import com.belnetec.app.databinding.FragmentMainFindBindingImpl;
import com.belnetec.app.databinding.FragmentMaterialBindingImpl;
import com.belnetec.app.databinding.FragmentMemberCentreVipBindingImpl;
import com.belnetec.app.databinding.FragmentMessageBindingImpl;
import com.belnetec.app.databinding.FragmentMine1BindingImpl;
import com.belnetec.app.databinding.FragmentMineDynamicBindingImpl;
import com.belnetec.app.databinding.FragmentMineFunctionBindingImpl;
import com.belnetec.app.databinding.FragmentMyAttentionListBindingImpl;
import com.belnetec.app.databinding.FragmentNormalVipActiviateBindingImpl;
import com.belnetec.app.databinding.FragmentPersonalInformationDynamicBindingImpl;
import com.belnetec.app.databinding.FragmentPicturePreviewBindingImpl;
import com.belnetec.app.databinding.FragmentPictureSelectorBindingImpl;
import com.belnetec.app.databinding.FragmentPrepaymentGoodsBindingImpl;
import com.belnetec.app.databinding.FragmentRecommendBindingImpl;
import com.belnetec.app.databinding.FragmentRecommendChildBindingImpl;
import com.belnetec.app.databinding.FragmentRecordVoiceBindingImpl;
import com.belnetec.app.databinding.FragmentRefreshRecyclerBindingImpl;
import com.belnetec.app.databinding.FragmentReleaseAlbumBindingImpl;
import com.belnetec.app.databinding.FragmentReleaseDynamicBindingImpl;
import com.belnetec.app.databinding.FragmentSelectTopicBindingImpl;
import com.belnetec.app.databinding.FragmentSendShortcutPhraseBindingImpl;
import com.belnetec.app.databinding.FragmentSendWxBindingImpl;
import com.belnetec.app.databinding.FragmentVipActivateGoodsBindingImpl;
import com.belnetec.app.databinding.FragmentWithdrawRecordBindingImpl;
import com.belnetec.app.databinding.GiftContainerBindingImpl;
import com.belnetec.app.databinding.HeaderBannerBindingImpl;
import com.belnetec.app.databinding.HomeItemTabBindingImpl;
import com.belnetec.app.databinding.ItemAccountLogoutBindingImpl;
import com.belnetec.app.databinding.ItemAddMyWechatBindingImpl;
import com.belnetec.app.databinding.ItemAddPhotosBindingImpl;
import com.belnetec.app.databinding.ItemAddUserGalleryBindingImpl;
import com.belnetec.app.databinding.ItemAddWxBindingImpl;
import com.belnetec.app.databinding.ItemAlbumMineBindingImpl;
import com.belnetec.app.databinding.ItemBaseOperationPersonBindingImpl;
import com.belnetec.app.databinding.ItemBaseUserInfoBindingImpl;
import com.belnetec.app.databinding.ItemBottomTip2BindingImpl;
import com.belnetec.app.databinding.ItemBottomTipBindingImpl;
import com.belnetec.app.databinding.ItemCertificationBindingImpl;
import com.belnetec.app.databinding.ItemCertificationDialogPrivateBindingImpl;
import com.belnetec.app.databinding.ItemChatPicBindingImpl;
import com.belnetec.app.databinding.ItemCitySelectBindingImpl;
import com.belnetec.app.databinding.ItemCommentBindingImpl;
import com.belnetec.app.databinding.ItemCommissionRecordBindingImpl;
import com.belnetec.app.databinding.ItemCommonlyUsedBindingImpl;
import com.belnetec.app.databinding.ItemCommunityBindingImpl;
import com.belnetec.app.databinding.ItemContainerMenuBindingImpl;
import com.belnetec.app.databinding.ItemConversationHeaderBindingImpl;
import com.belnetec.app.databinding.ItemCusFilterSelectBindingImpl;
import com.belnetec.app.databinding.ItemDialogCertificationBindingImpl;
import com.belnetec.app.databinding.ItemDynamic2BindingImpl;
import com.belnetec.app.databinding.ItemDynamicBindingImpl;
import com.belnetec.app.databinding.ItemDynamicImageBindingImpl;
import com.belnetec.app.databinding.ItemDynamicListImageBindingImpl;
import com.belnetec.app.databinding.ItemDynamicListVideoBindingImpl;
import com.belnetec.app.databinding.ItemDynamicNotificationBindingImpl;
import com.belnetec.app.databinding.ItemDynamicPreviewBindingImpl;
import com.belnetec.app.databinding.ItemDynamicTabBindingImpl;
import com.belnetec.app.databinding.ItemEbGoodsBindingImpl;
import com.belnetec.app.databinding.ItemEmojiBindingImpl;
import com.belnetec.app.databinding.ItemEmojiSortBindingImpl;
import com.belnetec.app.databinding.ItemExchangeGoodsBindingImpl;
import com.belnetec.app.databinding.ItemExchangeRecordBindingImpl;
import com.belnetec.app.databinding.ItemFindRecommendBindingImpl;
import com.belnetec.app.databinding.ItemFindSameCityUserBindingImpl;
import com.belnetec.app.databinding.ItemFollowsAndFansBindingImpl;
import com.belnetec.app.databinding.ItemHeaderTextViewBindingImpl;
import com.belnetec.app.databinding.ItemHelpCenterTabBindingImpl;
import com.belnetec.app.databinding.ItemHelpFirstBindingImpl;
import com.belnetec.app.databinding.ItemHelpSecondBindingImpl;
import com.belnetec.app.databinding.ItemHomeCarBindingImpl;
import com.belnetec.app.databinding.ItemHomeCardAlbumBindingImpl;
import com.belnetec.app.databinding.ItemHomeRecommendActivityBindingImpl;
import com.belnetec.app.databinding.ItemHomeRecommendActivityNewBindingImpl;
import com.belnetec.app.databinding.ItemHomeRecommendAlbumBindingImpl;
import com.belnetec.app.databinding.ItemHomeRecommendBannerBindingImpl;
import com.belnetec.app.databinding.ItemHomeRecommendBindingImpl;
import com.belnetec.app.databinding.ItemHomeTabMoreBindingImpl;
import com.belnetec.app.databinding.ItemHomeTopListBindingImpl;
import com.belnetec.app.databinding.ItemHotCityBindingImpl;
import com.belnetec.app.databinding.ItemImageHomeBindingImpl;
import com.belnetec.app.databinding.ItemMaleRecommendBindingImpl;
import com.belnetec.app.databinding.ItemMemberCentreBindingImpl;
import com.belnetec.app.databinding.ItemMineAboutBindingImpl;
import com.belnetec.app.databinding.ItemMineAlbumAddBindingImpl;
import com.belnetec.app.databinding.ItemMineFunctionBindingImpl;
import com.belnetec.app.databinding.ItemModifyAvatarBindingImpl;
import com.belnetec.app.databinding.ItemModifyUploadImageBindingImpl;
import com.belnetec.app.databinding.ItemModifyUploadVideoBindingImpl;
import com.belnetec.app.databinding.ItemMyAlbumBindingImpl;
import com.belnetec.app.databinding.ItemMyAttentionListBindingImpl;
import com.belnetec.app.databinding.ItemMyWechatBindingImpl;
import com.belnetec.app.databinding.ItemNearbyResourceBindingImpl;
import com.belnetec.app.databinding.ItemNearbyResourcePlaceholderBindingImpl;
import com.belnetec.app.databinding.ItemNiceBindingImpl;
import com.belnetec.app.databinding.ItemNoCertifiedBindingImpl;
import com.belnetec.app.databinding.ItemObtainRecordBindingImpl;
import com.belnetec.app.databinding.ItemOneClickGreetingBindingImpl;
import com.belnetec.app.databinding.ItemPaymentOptionsBindingImpl;
import com.belnetec.app.databinding.ItemPersonalInfoDynamicNoImgBindingImpl;
import com.belnetec.app.databinding.ItemPersonalInfoDynamicPreviewBindingImpl;
import com.belnetec.app.databinding.ItemPersonalInfoWechatBindingImpl;
import com.belnetec.app.databinding.ItemPersonalInfomationAlbumBindingImpl;
import com.belnetec.app.databinding.ItemPictureSelectBindingImpl;
import com.belnetec.app.databinding.ItemPrepaySvipGoodsBindingImpl;
import com.belnetec.app.databinding.ItemPrepayVipGoodsBindingImpl;
import com.belnetec.app.databinding.ItemReasonForPaymentBindingImpl;
import com.belnetec.app.databinding.FlowCommonBindingImpl;
import com.belnetec.app.databinding.ItemRedsInSameCityBindingImpl;
import com.belnetec.app.databinding.ItemReleaseTabBindingImpl;
import com.belnetec.app.databinding.ItemReplyGiftBindingImpl;
import com.belnetec.app.databinding.ItemReplyKnapsackBindingImpl;
import com.belnetec.app.databinding.ItemReplyLandGiftBindingImpl;
import com.belnetec.app.databinding.ItemReportResasonsBindingImpl;
import com.belnetec.app.databinding.ItemResourceDetailAlbumImageBindingImpl;
import com.belnetec.app.databinding.ItemResourceDetailAlbumVideoBindingImpl;
import com.belnetec.app.databinding.ItemResourceDetailDynamicBindingImpl;
import com.belnetec.app.databinding.ItemResourceDynamicBannerBindingImpl;
import com.belnetec.app.databinding.ItemResourceDynamicMutiBindingImpl;
import com.belnetec.app.databinding.ItemSendWxBindingImpl;
import com.belnetec.app.databinding.ItemShareImageBindingImpl;
import com.belnetec.app.databinding.ItemShareMenuBindingImpl;
import com.belnetec.app.databinding.ItemSharePosterBindingImpl;
import com.belnetec.app.databinding.ItemSharePosterBottomBindingImpl;
import com.belnetec.app.databinding.ItemShortcutPhraseBindingImpl;
import com.belnetec.app.databinding.ItemShortcutPhraseListBindingImpl;
import com.belnetec.app.databinding.ItemSimpleCommentBindingImpl;
import com.belnetec.app.databinding.ItemSmallPictureBindingImpl;
import com.belnetec.app.databinding.ItemSpecialGoodsBindingImpl;
import com.belnetec.app.databinding.ItemStepBindingImpl;
import com.belnetec.app.databinding.ItemSvipActivateBannerCommonImageBindingImpl;
import com.belnetec.app.databinding.ItemSvipActivateBannerInvisibilityBindingImpl;
import com.belnetec.app.databinding.ItemSvipActivateBannerMMoreDynamicBindingImpl;
import com.belnetec.app.databinding.ItemSvipActivateBannerMRecommendBindingImpl;
import com.belnetec.app.databinding.ItemSvipActivateBannerMWhoSeeMeBindingImpl;
import com.belnetec.app.databinding.ItemUnlockHistoryBindingImpl;
import com.belnetec.app.databinding.ItemUpfrontPaymentOptionsBindingImpl;
import com.belnetec.app.databinding.ItemUploadImageAddBindingImpl;
import com.belnetec.app.databinding.ItemUploadImageBindingImpl;
import com.belnetec.app.databinding.ItemUserDetailAlbumImageBindingImpl;
import com.belnetec.app.databinding.ItemUserDetailAlbumVideoBindingImpl;
import com.belnetec.app.databinding.ItemUserDetailDynamicBindingImpl;
import com.belnetec.app.databinding.ItemUserInfoPicBindingImpl;
import com.belnetec.app.databinding.ItemUserResourceIndicatorBindingImpl;
import com.belnetec.app.databinding.ItemUserstateWheelBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerCommonImageBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerFMoreDynamicBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerFRecommendBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerFWhoSeeMeBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerInvisibilityBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerMBurnAfterReadBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerMMoreDynamicBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerMRecommendBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerMWhoSeeMeBindingImpl;
import com.belnetec.app.databinding.ItemVipActivateBannerUnlockWxBindingImpl;
import com.belnetec.app.databinding.ItemVipBannerOneKeySayHelloBindingImpl;
import com.belnetec.app.databinding.ItemVipPriceBindingImpl;
import com.belnetec.app.databinding.ItemVipPriceActivateBindingImpl;
import com.belnetec.app.databinding.ItemVipPriceQudaoBindingImpl;
import com.belnetec.app.databinding.ItemVipPriceSvipActivateBindingImpl;
import com.belnetec.app.databinding.ItemVipPriceSvipBindingImpl;
import com.belnetec.app.databinding.ItemVipPrivilegePrepayBindingImpl;
import com.belnetec.app.databinding.ItemWechatListAddBindingImpl;
import com.belnetec.app.databinding.LayoutHomeRecommendSkeletonBindingImpl;
import com.belnetec.app.databinding.LayoutMaterialBottomMenuBindingImpl;
import com.belnetec.app.databinding.LayoutMaterialDynamicPreviewBindingImpl;
import com.belnetec.app.databinding.LayoutMaterialTitleInfoBindingImpl;
import com.belnetec.app.databinding.LayoutMaterialUserInfoBindingImpl;
import com.belnetec.app.databinding.LayoutMineVipPrivilegeBindingImpl;
import com.belnetec.app.databinding.LayoutMineWalletBindingImpl;
import com.belnetec.app.databinding.LayoutModifyUserinfoBaseInfoBindingImpl;
import com.belnetec.app.databinding.LayoutModifyUserinfoContactDetailsBindingImpl;
import com.belnetec.app.databinding.LayoutModifyUserinfoDataIntegrityBindingImpl;
import com.belnetec.app.databinding.LayoutModifyUserinfoMyTagBindingImpl;
import com.belnetec.app.databinding.LayoutModifyUserinfoSelfIntroductionBindingImpl;
import com.belnetec.app.databinding.LayoutPaybuttonTipBindingImpl;
import com.belnetec.app.databinding.MainBottomTabBindingImpl;
import com.belnetec.app.databinding.MainItemTabLayoutBindingImpl;
import com.belnetec.app.databinding.MemberCentreSvipCardBindingImpl;
import com.belnetec.app.databinding.MemberCentreVipCardBindingImpl;
import com.belnetec.app.databinding.NewcommerGiftBagBindingImpl;
import com.belnetec.app.databinding.PayWechatAnAlipayViewBindingImpl;
import com.belnetec.app.databinding.PaymentButtonBindingImpl;
import com.belnetec.app.databinding.PaymentMoreViewBindingImpl;
import com.belnetec.app.databinding.PictureOneSheetBindingImpl;
import com.belnetec.app.databinding.PictureThreeSheetBindingImpl;
import com.belnetec.app.databinding.PictureTwoSheetBindingImpl;
import com.belnetec.app.databinding.PopupMessageBindingImpl;
import com.belnetec.app.databinding.PrepaymentGoodsLayoutBindingImpl;
import com.belnetec.app.databinding.RecordVoiceBindingImpl;
import com.belnetec.app.databinding.RecyclerViewBindingImpl;
import com.belnetec.app.databinding.RedsInSameCityLayoutBindingImpl;
import com.belnetec.app.databinding.ToastSuccessBindingImpl;
import com.belnetec.app.databinding.ToastWarnBindingImpl;
import com.belnetec.app.databinding.UploadViewBindingImpl;
import com.belnetec.app.databinding.UserResourceDetailGuideMaskBindingImpl;
import com.belnetec.app.databinding.ViewHomeActivityBindingImpl;
import com.belnetec.app.databinding.ViewRecyclerBindingImpl;
import com.belnetec.app.databinding.ViewWechatInfoBindingImpl;
import com.belnetec.app.databinding.WechatHeaderBindingImpl;
import com.belnetec.app.databinding.WechatInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Layout ID constants for the activity, dialog, fragment and item layouts.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a resource id it
   * does not hold, and getDataBinder treats a result of 0 or less as an unknown layout. Only the
   * static block below reads this constant by name. The switch in internalGetViewDataBinding0
   * spells the same value as the bare literal case 1, so the constant and that literal must change
   * together. If they drifted apart, R.layout.activity_about_me would reach a case that expects a
   * different tag and throw, or reach no case at all.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  /**
   * The values 1 to 344 are each used once, with no gaps, which keeps the 50-wide blocks used by
   * getDataBinder dense. Value 2 gives (2-1)/50 = 0, so internalGetViewDataBinding0 answers it at
   * case 2, where the tag must equal layout/activity_about_us_0 exactly.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGOUT = 3;

  private static final int LAYOUT_ACTIVITYADDSHORTCUTPHRASE = 4;

  private static final int LAYOUT_ACTIVITYAVATARAUTHENTICATION = 5;

  private static final int LAYOUT_ACTIVITYBINDALIPAY = 6;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 7;

  private static final int LAYOUT_ACTIVITYBURNAFTERREADING = 8;

  private static final int LAYOUT_ACTIVITYBUSINESSCOOPERATION = 9;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONCENTER = 10;

  /**
   * Value 11 (activity_chat) is dispatched as (11-1)/50 = 0 to helper 0. Its constant name, like
   * every other here, is the layout file name upper-cased with the underscores removed, which is
   * why a few names collide in reading order but never in value.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 11;

  private static final int LAYOUT_ACTIVITYCHOOSEGENDER = 12;

  private static final int LAYOUT_ACTIVITYCHOOSELOGINMETHOD = 13;

  private static final int LAYOUT_ACTIVITYCOMMISSIONRECORDDETAIL = 14;

  private static final int LAYOUT_ACTIVITYCOMPLETEINFOMATION = 15;

  private static final int LAYOUT_ACTIVITYCUSTOMFILTER = 16;

  private static final int LAYOUT_ACTIVITYDYNAMICNOTIFICATION = 17;

  private static final int LAYOUT_ACTIVITYEDITREMARK = 18;

  private static final int LAYOUT_ACTIVITYEDITWECHATID = 19;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 20;

  private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 21;

  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 22;

  private static final int LAYOUT_ACTIVITYFACERECOGNITIONUPLOAD = 23;

  /**
   * Value 24 belongs to the activity_feedback_and_suggestions layout, yet case 24 in
   * internalGetViewDataBinding0 builds a FeedbackBindingImpl instead of a class named after the
   * layout. A search by class name therefore will not find this constant. Renaming the class or
   * the layout means editing the import, the case body and the tag string separately, because
   * nothing ties them together except the number 24 and the tag text.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACKANDSUGGESTIONS = 24;

  private static final int LAYOUT_ACTIVITYFOLLOWSANDFANS = 25;

  private static final int LAYOUT_ACTIVITYGODDESSCAMERA = 26;

  private static final int LAYOUT_ACTIVITYGODDESSCERTCONTAINER = 27;

  private static final int LAYOUT_ACTIVITYGODDESSCERTIFICATION = 28;

  private static final int LAYOUT_ACTIVITYH5PAYMENT = 29;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 30;

  private static final int LAYOUT_ACTIVITYINPUTSMSVERIFICATION = 31;

  /**
   * Value 32 (activity_login) and value 33 (activity_login_risk_auth) differ only by a suffix in
   * their layout names. The exact string comparison in their cases keeps one root view from being
   * bound with the other's class: a mismatched tag throws instead of silently picking the
   * neighbour.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 32;

  private static final int LAYOUT_ACTIVITYLOGINRISKAUTH = 33;

  private static final int LAYOUT_ACTIVITYLOOKMELIST = 34;

  private static final int LAYOUT_ACTIVITYLUNCH = 35;

  /**
   * Value 36 is reached from R.layout.activity_main. getDataBinder computes (36-1)/50 = 0 and
   * calls internalGetViewDataBinding0, whose case 36 accepts only the tag layout/activity_main_0.
   * A root view inflated from that layout but tagged differently raises IllegalArgumentException
   * rather than yielding null.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 36;

  private static final int LAYOUT_ACTIVITYMATCHRESOURCES = 37;

  private static final int LAYOUT_ACTIVITYMEMBERCENTRE = 38;

  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 39;

  private static final int LAYOUT_ACTIVITYMODIFYINFORMATION = 40;

  private static final int LAYOUT_ACTIVITYMORESETTING = 41;

  private static final int LAYOUT_ACTIVITYMYDYNAMIC = 42;

  private static final int LAYOUT_ACTIVITYMYFANSLIST = 43;

  private static final int LAYOUT_ACTIVITYMYWALLET = 44;

  private static final int LAYOUT_ACTIVITYMYWECHATLIST = 45;

  private static final int LAYOUT_ACTIVITYNEARBYRESOURCE = 46;

  private static final int LAYOUT_ACTIVITYONECLICKGREETING = 47;

  private static final int LAYOUT_ACTIVITYONECLICKLISTGREETING = 48;

  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 49;

  /**
   * Value 50 is the last id of the first block: (50-1)/50 = 0, so it still goes to
   * internalGetViewDataBinding0. Its neighbour 51 gives (51-1)/50 = 1 and moves to
   * internalGetViewDataBinding1. The boundary between helpers therefore lies between 50 and 51,
   * not between 49 and 50; the subtraction of one is what puts it there.
   */
  private static final int LAYOUT_ACTIVITYPICTUREDYNAMICPREVIEW = 50;

  /**
   * Value 51 opens the second block. internalGetViewDataBinding1 holds only cases 51 to 100, and
   * helper 0 holds only 1 to 50. A number from this block that reached helper 0 would drop through
   * to that helper's trailing return null rather than throw, so the (n-1)/50 formula and the case
   * ranges must stay in step.
   */
  private static final int LAYOUT_ACTIVITYPUSHNOTICEMANAGER = 51;

  private static final int LAYOUT_ACTIVITYRELEASE = 52;

  /**
   * Value 53 stands for activity_report, whose binding class is ReportBindingImpl, another case
   * where the class name departs from the layout file name. The tag checked in case 53 still uses
   * the layout name, layout/activity_report_0, and the exception text names activity_report.
   */
  private static final int LAYOUT_ACTIVITYREPORT = 53;

  private static final int LAYOUT_ACTIVITYSETTING = 54;

  private static final int LAYOUT_ACTIVITYSHAREPOSTER = 55;

  private static final int LAYOUT_ACTIVITYSMSVERIFICATIONLOGINORREGISTER = 56;

  private static final int LAYOUT_ACTIVITYSTARTCERTIFICATION = 57;

  private static final int LAYOUT_ACTIVITYSUPEREXPOSURE = 58;

  private static final int LAYOUT_ACTIVITYUSERINFOPREVIEW = 59;

  private static final int LAYOUT_ACTIVITYUSERRESOURCEDETAIL = 60;

  private static final int LAYOUT_ACTIVITYVIPOPENRECORD = 61;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 62;

  /**
   * Value 63 is album_encryption_layout. In this part of the table the numbers rise with the
   * layout file names: 62 is activity_withdraw, 63 follows, and 64 is
   * bottom_dialog_fragment_bind_alipay. The dispatch itself depends only on the number, not on
   * that ordering.
   */
  private static final int LAYOUT_ALBUMENCRYPTIONLAYOUT = 63;

  /**
   * Value 64 starts eleven bottom_dialog_fragment_ layouts, numbered 64 to 74. All eleven give
   * (n-1)/50 = 1, for example (64-1)/50 = 1 and (74-1)/50 = 1, so internalGetViewDataBinding1
   * holds every one of them.
   */
  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTBINDALIPAY = 64;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTCITYFILTER = 65;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTCUSTOMFILTER = 66;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTDYNAMICSELECT = 67;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTFILTERPICKER = 68;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTGOODLOOKS = 69;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTONECLICKGREET = 70;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTREALPERSON = 71;

  /**
   * Value 72 (bottom_dialog_fragment_set_userstate) is unrelated to item_userstate_wheel (288)
   * except by name. The two are looked up by different resource ids, reach different helpers
   * ((72-1)/50 = 1 and (288-1)/50 = 5), and check different tags.
   */
  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTSETUSERSTATE = 72;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTSIMILARITY = 73;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTVIEWWECHAT = 74;

  /**
   * Value 75 (bottom_input_layout) gives (75-1)/50 = 1, so internalGetViewDataBinding1 serves it
   * together with every id from 51 to 100, whatever the layout's kind. The blocks are grouped by
   * number alone, not by activity, dialog, fragment or item.
   */
  private static final int LAYOUT_BOTTOMINPUTLAYOUT = 75;

  private static final int LAYOUT_CHATINPUTVIEW = 76;

  private static final int LAYOUT_DIALOGAPPPROTOCOL = 77;

  private static final int LAYOUT_DIALOGBOTTOMFRAGMENTVIPPROMPTACTIVATE = 78;

  /**
   * Values 79 and 80 belong to dialog_bottom_tip and dialog_bottom_tip2. The shorter name is a
   * prefix of the longer, so it is numbered first. Their tags, layout/dialog_bottom_tip_0 and
   * layout/dialog_bottom_tip2_0, differ before the _0 suffix, so an exact comparison tells them
   * apart.
   */
  private static final int LAYOUT_DIALOGBOTTOMTIP = 79;

  private static final int LAYOUT_DIALOGBOTTOMTIP2 = 80;

  private static final int LAYOUT_DIALOGCHOOSEGENDERTIP = 81;

  /**
   * Value 82 is dialog_emoji_level. The next value, 83, goes to dialog_fragment2_bind_mobile,
   * which sorts before dialog_fragment_announcement (84) because the character 2 precedes the
   * underscore in character order.
   */
  private static final int LAYOUT_DIALOGEMOJILEVEL = 82;

  /**
   * The ITEM block runs from 172 to 306, 135 layouts.
   */
  private static final int LAYOUT_DIALOGFRAGMENT2BINDMOBILE = 83;

  private static final int LAYOUT_DIALOGFRAGMENTANNOUNCEMENT = 84;

  private static final int LAYOUT_DIALOGFRAGMENTAUTHENTICATION = 85;

  private static final int LAYOUT_DIALOGFRAGMENTBINDMOBILE = 86;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMONSHORTCUTS = 87;

  /**
   * Value 88 (dialog_fragment_e_coins_get) and value 89 (dialog_fragment_ecurr_recharge) show that
   * an underscore in the layout name survives in the tag but vanishes from the constant name. The
   * tag, not the constant, is what the helper compares.
   */
  private static final int LAYOUT_DIALOGFRAGMENTECOINSGET = 88;

  private static final int LAYOUT_DIALOGFRAGMENTECURRRECHARGE = 89;

  private static final int LAYOUT_DIALOGFRAGMENTGODDESSCERT = 90;

  private static final int LAYOUT_DIALOGFRAGMENTMAINACTIVITY = 91;

  private static final int LAYOUT_DIALOGFRAGMENTMALERECOMMEND = 92;

  private static final int LAYOUT_DIALOGFRAGMENTPAYMENTCONFIRM = 93;

  private static final int LAYOUT_DIALOGFRAGMENTPAYMENTOPTIONS = 94;

  private static final int LAYOUT_DIALOGFRAGMENTREALPERSONAUTHRESULT = 95;

  private static final int LAYOUT_DIALOGFRAGMENTREASONFORPAYMENT = 96;

  private static final int LAYOUT_DIALOGFRAGMENTRECEIVABLECOMMISSION = 97;

  private static final int LAYOUT_DIALOGFRAGMENTREMAINUNLOCK = 98;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTPAYMENTMETHOD = 99;

  /**
   * Value 100 is the highest id helper 1 answers, since (100-1)/50 = 1 while 101 gives (101-1)/50
   * = 2. The case 100 for dialog_fragment_self_label is therefore the last case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGFRAGMENTSELFLABEL = 100;

  /**
   * Value 101 begins the range handed to internalGetViewDataBinding2, which covers 101 to 150. Its
   * tag must be layout/dialog_fragment_share_vip_0 exactly; the comparison allows no missing _0
   * suffix and no difference in case.
   */
  private static final int LAYOUT_DIALOGFRAGMENTSHAREVIP = 101;

  private static final int LAYOUT_DIALOGFRAGMENTSHOOTINGERROR = 102;

  private static final int LAYOUT_DIALOGFRAGMENTSHOWVIP = 103;

  private static final int LAYOUT_DIALOGFRAGMENTSTARTREALPERSONAUTH = 104;

  private static final int LAYOUT_DIALOGFRAGMENTSYSTEMRECOMMENDFOUCSLIST = 105;

  private static final int LAYOUT_DIALOGFRAGMENTTIMESLOT = 106;

  private static final int LAYOUT_DIALOGFRAGMENTUNLOCKPRIVATECHATANDWECHAT = 107;

  /**
   * Value 108 (dialog_fragment_user_agreement_tip) sits in helper 2 because (108-1)/50 = 2. The
   * dialog_fragment_ layouts run from 83 to 114 and so are split between helper 1, which has 83 to
   * 100, and helper 2, which has 101 to 114.
   */
  private static final int LAYOUT_DIALOGFRAGMENTUSERAGREEMENTTIP = 108;

  private static final int LAYOUT_DIALOGFRAGMENTUSERDETAILINFO = 109;

  private static final int LAYOUT_DIALOGFRAGMENTVIEWWECHAT = 110;

  private static final int LAYOUT_DIALOGFRAGMENTVIPPRIVILEGEPREPAY = 111;

  private static final int LAYOUT_DIALOGFRAGMENTVIPPROMPTACTIVATE = 112;

  private static final int LAYOUT_DIALOGFRAGMENTVIPSUCCESSOPENED = 113;

  private static final int LAYOUT_DIALOGFRAGMENTWECHATPUBLICACCOUNT = 114;

  /**
   * Values 115 and 116 cover emoji_container and empty_dynamic, two layouts without an activity_,
   * dialog_ or fragment_ prefix. They are looked up and dispatched the same way as every other
   * entry, by number alone.
   */
  private static final int LAYOUT_EMOJICONTAINER = 115;

  private static final int LAYOUT_EMPTYDYNAMIC = 116;

  /**
   * Value 117 starts the fragment_ layouts, which run up to 168 (fragment_withdraw_record). That
   * run crosses the helper boundary at 150/151, so fragment bindings are split between
   * internalGetViewDataBinding2 and internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTADDCUSTOMERSERVICE = 117;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONFAILED = 118;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONNOTCERTIFIED = 119;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONREVIEW = 120;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONSUCCESSFUL = 121;

  private static final int LAYOUT_FRAGMENTAVATARSIMILARITY = 122;

  private static final int LAYOUT_FRAGMENTCERTIFICATION = 123;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONADDCONTACT = 124;

  private static final int LAYOUT_FRAGMENTCERTIFIEDCOMPLETEINFORMATION = 125;

  private static final int LAYOUT_FRAGMENTCERTIFIEDUPLOADIMAGE = 126;

  private static final int LAYOUT_FRAGMENTCITYLIST = 127;

  private static final int LAYOUT_FRAGMENTCOMMENT = 128;

  private static final int LAYOUT_FRAGMENTCOMMISSION = 129;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 130;

  private static final int LAYOUT_FRAGMENTCOMMUNITYCHILD = 131;

  private static final int LAYOUT_FRAGMENTDAILY = 132;

  private static final int LAYOUT_FRAGMENTDAILYITEM = 133;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 134;

  private static final int LAYOUT_FRAGMENTDYNAMICCHILD = 135;

  private static final int LAYOUT_FRAGMENTECURRENCY = 136;

  private static final int LAYOUT_FRAGMENTEMOJICONTAINER = 137;

  /**
   * Value 138 (fragment_emoji_list) and value 137 (fragment_emoji_container) are separate from
   * emoji_container (115). All three are answered by internalGetViewDataBinding2, since
   * (115-1)/50, (137-1)/50 and (138-1)/50 all equal 2.
   */
  private static final int LAYOUT_FRAGMENTEMOJILIST = 138;

  private static final int LAYOUT_FRAGMENTEXTEND = 139;

  private static final int LAYOUT_FRAGMENTFACERECOGNITION = 140;

  private static final int LAYOUT_FRAGMENTFINDRECOMMEND = 141;

  private static final int LAYOUT_FRAGMENTHOME = 142;

  private static final int LAYOUT_FRAGMENTHOMESAMECITY = 143;

  private static final int LAYOUT_FRAGMENTIMPRESSION = 144;

  private static final int LAYOUT_FRAGMENTMAINFIND = 145;

  private static final int LAYOUT_FRAGMENTMATERIAL = 146;

  private static final int LAYOUT_FRAGMENTMEMBERCENTREVIP = 147;

  private static final int LAYOUT_FRAGMENTMESSAGE = 148;

  /**
   * Value 149 is fragment_mine1 and 150 is fragment_mine_dynamic; the digit 1 sorts before the
   * underscore, as with the tip2 and dynamic2 entries elsewhere. Both give a quotient of 2 once
   * reduced by one and divided by 50, so both live in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTMINE1 = 149;

  private static final int LAYOUT_FRAGMENTMINEDYNAMIC = 150;

  /**
   * Value 151, fragment_mine_function, is the first id of internalGetViewDataBinding3, because
   * (151-1)/50 = 3. Its neighbour fragment_mine_dynamic (150) stays one helper lower, although the
   * two layout names share the fragment_mine prefix.
   */
  private static final int LAYOUT_FRAGMENTMINEFUNCTION = 151;

  private static final int LAYOUT_FRAGMENTMYATTENTIONLIST = 152;

  private static final int LAYOUT_FRAGMENTNORMALVIPACTIVIATE = 153;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATIONDYNAMIC = 154;

  private static final int LAYOUT_FRAGMENTPICTUREPREVIEW = 155;

  private static final int LAYOUT_FRAGMENTPICTURESELECTOR = 156;

  private static final int LAYOUT_FRAGMENTPREPAYMENTGOODS = 157;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 158;

  private static final int LAYOUT_FRAGMENTRECOMMENDCHILD = 159;

  private static final int LAYOUT_FRAGMENTRECORDVOICE = 160;

  private static final int LAYOUT_FRAGMENTREFRESHRECYCLER = 161;

  private static final int LAYOUT_FRAGMENTRELEASEALBUM = 162;

  private static final int LAYOUT_FRAGMENTRELEASEDYNAMIC = 163;

  private static final int LAYOUT_FRAGMENTSELECTTOPIC = 164;

  private static final int LAYOUT_FRAGMENTSENDSHORTCUTPHRASE = 165;

  private static final int LAYOUT_FRAGMENTSENDWX = 166;

  private static final int LAYOUT_FRAGMENTVIPACTIVATEGOODS = 167;

  /**
   * Value 168 (fragment_withdraw_record) is the last fragment_ layout. It is handled in helper 3,
   * as (168-1)/50 = 3, while the first fragment_ layout, 117, is handled in helper 2.
   */
  private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 168;

  /**
   * Values 169 to 171 (gift_container, header_banner, home_item_tab) sit between the fragment_ run
   * and the item_ run that begins at 172. All three fall to helper 3, since (169-1)/50, (170-1)/50
   * and (171-1)/50 all equal 3.
   */
  private static final int LAYOUT_GIFTCONTAINER = 169;

  private static final int LAYOUT_HEADERBANNER = 170;

  private static final int LAYOUT_HOMEITEMTAB = 171;

  /**
   * Value 172 is the first item_ layout. The item_ run spans helpers 3 to 6, from (172-1)/50 = 3
   * to (306-1)/50 = 6, so the item bindings are not held by a single method and a search for one
   * must look at the right helper.
   */
  private static final int LAYOUT_ITEMACCOUNTLOGOUT = 172;

  private static final int LAYOUT_ITEMADDMYWECHAT = 173;

  private static final int LAYOUT_ITEMADDPHOTOS = 174;

  private static final int LAYOUT_ITEMADDUSERGALLERY = 175;

  private static final int LAYOUT_ITEMADDWX = 176;

  private static final int LAYOUT_ITEMALBUMMINE = 177;

  private static final int LAYOUT_ITEMBASEOPERATIONPERSON = 178;

  private static final int LAYOUT_ITEMBASEUSERINFO = 179;

  /**
   * Value 180 (item_bottom_tip) and 181 (item_bottom_tip2) mirror the dialog_bottom_tip pair at 79
   * and 80. They are distinct layouts with distinct classes, ItemBottomTipBindingImpl and
   * ItemBottomTip2BindingImpl, and both sit in helper 3.
   */
  private static final int LAYOUT_ITEMBOTTOMTIP = 180;

  private static final int LAYOUT_ITEMBOTTOMTIP2 = 181;

  private static final int LAYOUT_ITEMCERTIFICATION = 182;

  private static final int LAYOUT_ITEMCERTIFICATIONDIALOGPRIVATE = 183;

  private static final int LAYOUT_ITEMCHATPIC = 184;

  private static final int LAYOUT_ITEMCITYSELECT = 185;

  private static final int LAYOUT_ITEMCOMMENT = 186;

  private static final int LAYOUT_ITEMCOMMISSIONRECORD = 187;

  private static final int LAYOUT_ITEMCOMMONLYUSED = 188;

  private static final int LAYOUT_ITEMCOMMUNITY = 189;

  private static final int LAYOUT_ITEMCONTAINERMENU = 190;

  private static final int LAYOUT_ITEMCONVERSATIONHEADER = 191;

  private static final int LAYOUT_ITEMCUSFILTERSELECT = 192;

  private static final int LAYOUT_ITEMDIALOGCERTIFICATION = 193;

  /**
   * Value 194 is item_dynamic. The shorter name comes first, and item_dynamic2 (195) comes before
   * item_dynamic_image (196) because 2 precedes the underscore.
   */
  private static final int LAYOUT_ITEMDYNAMIC = 194;

  /**
   * Value 195 is item_dynamic2. Cases 194 and 195 in internalGetViewDataBinding3 build different
   * classes, ItemDynamicBindingImpl and ItemDynamic2BindingImpl, so these two values must not be
   * swapped without swapping their case bodies as well.
   */
  private static final int LAYOUT_ITEMDYNAMIC2 = 195;

  private static final int LAYOUT_ITEMDYNAMICIMAGE = 196;

  private static final int LAYOUT_ITEMDYNAMICLISTIMAGE = 197;

  private static final int LAYOUT_ITEMDYNAMICLISTVIDEO = 198;

  private static final int LAYOUT_ITEMDYNAMICNOTIFICATION = 199;

  /**
   * Value 200 closes helper 3: (200-1)/50 = 3, whereas 201 gives (201-1)/50 = 4.
   * item_dynamic_preview is therefore the last case of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMDYNAMICPREVIEW = 200;

  /**
   * Value 201, item_dynamic_tab, is the first id of internalGetViewDataBinding4, which answers 201
   * to 250. Every layout in that range has an item_ name.
   */
  private static final int LAYOUT_ITEMDYNAMICTAB = 201;

  private static final int LAYOUT_ITEMEBGOODS = 202;

  private static final int LAYOUT_ITEMEMOJI = 203;

  private static final int LAYOUT_ITEMEMOJISORT = 204;

  private static final int LAYOUT_ITEMEXCHANGEGOODS = 205;

  private static final int LAYOUT_ITEMEXCHANGERECORD = 206;

  private static final int LAYOUT_ITEMFINDRECOMMEND = 207;

  private static final int LAYOUT_ITEMFINDSAMECITYUSER = 208;

  /**
   * Value 209 (item_follows_and_fans) is separate from activity_follows_and_fans (25). They share
   * a name tail but differ in prefix, resource id, dense number, helper (4 and 0) and tag string.
   */
  private static final int LAYOUT_ITEMFOLLOWSANDFANS = 209;

  private static final int LAYOUT_ITEMHEADERTEXTVIEW = 210;

  private static final int LAYOUT_ITEMHELPCENTERTAB = 211;

  private static final int LAYOUT_ITEMHELPFIRST = 212;

  private static final int LAYOUT_ITEMHELPSECOND = 213;

  /**
   * Value 214 is named after the layout item_home_car_female, but case 214 builds
   * ItemHomeCarBindingImpl, whose name drops the last word of the layout name. The tag compared
   * there is still layout/item_home_car_female_0.
   */
  private static final int LAYOUT_ITEMHOMECARFEMALE = 214;

  private static final int LAYOUT_ITEMHOMECARDALBUM = 215;

  private static final int LAYOUT_ITEMHOMERECOMMEND = 216;

  private static final int LAYOUT_ITEMHOMERECOMMENDACTIVITY = 217;

  private static final int LAYOUT_ITEMHOMERECOMMENDACTIVITYNEW = 218;

  /**
   * Value 219, item_home_recommend_album, is followed by 220 for item_home_recommend_banner. Both
   * stay in internalGetViewDataBinding4, because (219-1)/50 and (220-1)/50 both equal 4.
   */
  private static final int LAYOUT_ITEMHOMERECOMMENDALBUM = 219;

  /**
   * Declares the layout ID constants and the lookup table used to map internal
   * layout IDs for data binding.
   */

  private static final int LAYOUT_ITEMHOMERECOMMENDBANNER = 220;

  private static final int LAYOUT_ITEMHOMETABMORE = 221;

  private static final int LAYOUT_ITEMHOMETOPLIST = 222;

  private static final int LAYOUT_ITEMHOTCITY = 223;

  private static final int LAYOUT_ITEMIMAGEHOME = 224;

  private static final int LAYOUT_ITEMMALERECOMMEND = 225;

  private static final int LAYOUT_ITEMMEMBERCENTRE = 226;

  private static final int LAYOUT_ITEMMINEABOUT = 227;

  private static final int LAYOUT_ITEMMINEALBUMADD = 228;

  private static final int LAYOUT_ITEMMINEFUNCTION = 229;

  private static final int LAYOUT_ITEMMODIFYAVATAR = 230;

  private static final int LAYOUT_ITEMMODIFYUPLOADIMAGE = 231;

  private static final int LAYOUT_ITEMMODIFYUPLOADVIDEO = 232;

  private static final int LAYOUT_ITEMMYALBUM = 233;

  private static final int LAYOUT_ITEMMYATTENTIONLIST = 234;

  private static final int LAYOUT_ITEMMYWECHAT = 235;

  private static final int LAYOUT_ITEMNEARBYRESOURCE = 236;

  /**
   * Value 237 (item_nearby_resource_placeholder) follows 236 (item_nearby_resource): the shorter
   * name is a prefix of the longer and sorts first. The two build ItemNearbyResourceBindingImpl
   * and ItemNearbyResourcePlaceholderBindingImpl respectively.
   */
  private static final int LAYOUT_ITEMNEARBYRESOURCEPLACEHOLDER = 237;

  private static final int LAYOUT_ITEMNICE = 238;

  private static final int LAYOUT_ITEMNOCERTIFIED = 239;

  private static final int LAYOUT_ITEMOBTAINRECORD = 240;

  private static final int LAYOUT_ITEMONECLICKGREETING = 241;

  private static final int LAYOUT_ITEMPAYMENTOPTIONS = 242;

  private static final int LAYOUT_ITEMPERSONALINFODYNAMICNOIMG = 243;

  private static final int LAYOUT_ITEMPERSONALINFODYNAMICPREVIEW = 244;

  private static final int LAYOUT_ITEMPERSONALINFOWECHAT = 245;

  /**
   * Value 246 is item_personal_infomation_album. It follows the three item_personal_info_ layouts
   * (243 to 245) because the underscore after info sorts before the letter m in infomation.
   */
  private static final int LAYOUT_ITEMPERSONALINFOMATIONALBUM = 246;

  private static final int LAYOUT_ITEMPICTURESELECT = 247;

  private static final int LAYOUT_ITEMPREPAYSVIPGOODS = 248;

  private static final int LAYOUT_ITEMPREPAYVIPGOODS = 249;

  /**
   * Value 250 is the top of helper 4's range: (250-1)/50 = 4, while 251 moves to helper 5.
   */
  private static final int LAYOUT_ITEMREASONFORPAYMENT = 250;

  /**
   * Value 251, item_reds_in_same_city, opens internalGetViewDataBinding5. Unlike the other
   * helpers, that helper ends its switch with a default branch; for an id outside 251 to 300 the
   * result is the same null either way.
   */
  private static final int LAYOUT_ITEMREDSINSAMECITY = 251;

  private static final int LAYOUT_ITEMRELEASETAB = 252;

  private static final int LAYOUT_ITEMREPLYGIFT = 253;

  private static final int LAYOUT_ITEMREPLYKNAPSACK = 254;

  private static final int LAYOUT_ITEMREPLYLANDGIFT = 255;

  private static final int LAYOUT_ITEMREPORTRESASONS = 256;

  private static final int LAYOUT_ITEMRESOURCEDETAILALBUMIMAGE = 257;

  private static final int LAYOUT_ITEMRESOURCEDETAILALBUMVIDEO = 258;

  private static final int LAYOUT_ITEMRESOURCEDETAILDYNAMIC = 259;

  private static final int LAYOUT_ITEMRESOURCEDYNAMICBANNER = 260;

  private static final int LAYOUT_ITEMRESOURCEDYNAMICMUTI = 261;

  private static final int LAYOUT_ITEMSENDWX = 262;

  private static final int LAYOUT_ITEMSHAREIMAGE = 263;

  private static final int LAYOUT_ITEMSHAREMENU = 264;

  private static final int LAYOUT_ITEMSHAREPOSTER = 265;

  private static final int LAYOUT_ITEMSHAREPOSTERBOTTOM = 266;

  private static final int LAYOUT_ITEMSHORTCUTPHRASE = 267;

  /**
   * Value 268 (item_shortcut_phrase_list) follows 267 (item_shortcut_phrase). Both are answered by
   * helper 5, since (267-1)/50 and (268-1)/50 equal 5.
   */
  private static final int LAYOUT_ITEMSHORTCUTPHRASELIST = 268;

  private static final int LAYOUT_ITEMSIMPLECOMMENT = 269;

  private static final int LAYOUT_ITEMSMALLPICTURE = 270;

  private static final int LAYOUT_ITEMSPECIALGOODS = 271;

  private static final int LAYOUT_ITEMSTEP = 272;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERCOMMONIMAGE = 273;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERINVISIBILITY = 274;

  /**
   * Value 275 is item_svip_activate_banner_m_more_dynamic. The five item_svip_activate_banner_
   * layouts occupy 273 to 277, ahead of the item_vip_activate_banner_ layouts at 289 to 298,
   * because svip sorts before vip.
   */
  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERMMOREDYNAMIC = 275;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERMRECOMMEND = 276;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERMWHOSEEME = 277;

  /**
   * Value 278 belongs to item_tag_common, whose case builds FlowCommonBindingImpl. Neither the
   * class name nor the constant name shares the other's wording, so the tag string
   * layout/item_tag_common_0 is the only link between them.
   */
  private static final int LAYOUT_ITEMTAGCOMMON = 278;

  private static final int LAYOUT_ITEMUNLOCKHISTORY = 279;

  private static final int LAYOUT_ITEMUPFRONTPAYMENTOPTIONS = 280;

  private static final int LAYOUT_ITEMUPLOADIMAGE = 281;

  private static final int LAYOUT_ITEMUPLOADIMAGEADD = 282;

  private static final int LAYOUT_ITEMUSERDETAILALBUMIMAGE = 283;

  private static final int LAYOUT_ITEMUSERDETAILALBUMVIDEO = 284;

  private static final int LAYOUT_ITEMUSERDETAILDYNAMIC = 285;

  private static final int LAYOUT_ITEMUSERINFOPIC = 286;

  private static final int LAYOUT_ITEMUSERRESOURCEINDICATOR = 287;

  private static final int LAYOUT_ITEMUSERSTATEWHEEL = 288;

  /**
   * Value 289 opens the ten item_vip_activate_banner_ layouts, which run to 298 and are split
   * between helper 5 (289 to 298 all give (n-1)/50 = 5). Their cases sit next to one another in
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_ITEMVIPACTIVATEBANNERCOMMONIMAGE = 289;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERFMOREDYNAMIC = 290;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERFRECOMMEND = 291;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERFWHOSEEME = 292;

  /**
   * Value 293 (item_vip_activate_banner_invisibility) falls between the f_ variants (290 to 292)
   * and the m_ variants (294 to 297), because i sorts between f and m.
   */
  private static final int LAYOUT_ITEMVIPACTIVATEBANNERINVISIBILITY = 293;

  /**
   * Value 294 (item_vip_activate_banner_m_burn_after_read) is the first of the m_ variants. Its
   * tag is compared in full, so a tag for the m_more_dynamic variant (295) cannot be mistaken for
   * it.
   */
  private static final int LAYOUT_ITEMVIPACTIVATEBANNERMBURNAFTERREAD = 294;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERMMOREDYNAMIC = 295;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERMRECOMMEND = 296;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERMWHOSEEME = 297;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERUNLOCKWX = 298;

  private static final int LAYOUT_ITEMVIPBANNERONEKEYSAYHELLO = 299;

  /**
   * Value 300, item_vip_price, is the last id routed to helper 5, since (300-1)/50 = 5. The price
   * variants that follow, 301 to 304, go to helper 6.
   */
  private static final int LAYOUT_ITEMVIPPRICE = 300;

  /**
   * Value 301 starts internalGetViewDataBinding6, the last helper. It answers 301 to 344 and so
   * has room for six more values, 345 to 350, before (n-1)/50 would reach 7, for which
   * getDataBinder has no case.
   */
  private static final int LAYOUT_ITEMVIPPRICEACTIVATE = 301;

  private static final int LAYOUT_ITEMVIPPRICEQUDAO = 302;

  private static final int LAYOUT_ITEMVIPPRICESVIP = 303;

  /**
   * Value 304 (item_vip_price_svip_activate) follows 303 (item_vip_price_svip), as the shorter
   * name is a prefix of the longer. Both cases are in helper 6.
   */
  private static final int LAYOUT_ITEMVIPPRICESVIPACTIVATE = 304;

  private static final int LAYOUT_ITEMVIPPRIVILEGEPREPAY = 305;

  /**
   * Value 306, item_wechat_list_add, ends the item_ layouts. The remaining values, 307 to 344,
   * cover layout_, main_, member_centre_, picture_, toast_, view_ and several other names.
   */
  private static final int LAYOUT_ITEMWECHATLISTADD = 306;

  /**
   * Value 307 (layout_home_recommend_skeleton) is the first layout_ entry; the layout_ entries run
   * to 320 and are all answered by helper 6.
   */
  private static final int LAYOUT_LAYOUTHOMERECOMMENDSKELETON = 307;

  /**
   * Value 308 is for layout_input_recordvoice, which case 308 builds as RecordVoiceBindingImpl.
   * The class name reorders and trims the layout name, so only the tag string ties the two
   * together.
   */
  private static final int LAYOUT_LAYOUTINPUTRECORDVOICE = 308;

  private static final int LAYOUT_LAYOUTMATERIALBOTTOMMENU = 309;

  private static final int LAYOUT_LAYOUTMATERIALDYNAMICPREVIEW = 310;

  private static final int LAYOUT_LAYOUTMATERIALTITLEINFO = 311;

  private static final int LAYOUT_LAYOUTMATERIALUSERINFO = 312;

  private static final int LAYOUT_LAYOUTMINEVIPPRIVILEGE = 313;

  private static final int LAYOUT_LAYOUTMINEWALLET = 314;

  /**
   * Value 315 opens the five layout_modify_userinfo_ layouts (315 to 319). Each checks its own
   * tag, for example layout/layout_modify_userinfo_base_info_0 for this one.
   */
  private static final int LAYOUT_LAYOUTMODIFYUSERINFOBASEINFO = 315;

  private static final int LAYOUT_LAYOUTMODIFYUSERINFOCONTACTDETAILS = 316;

  private static final int LAYOUT_LAYOUTMODIFYUSERINFODATAINTEGRITY = 317;

  private static final int LAYOUT_LAYOUTMODIFYUSERINFOMYTAG = 318;

  private static final int LAYOUT_LAYOUTMODIFYUSERINFOSELFINTRODUCTION = 319;

  private static final int LAYOUT_LAYOUTPAYBUTTONTIP = 320;

  private static final int LAYOUT_MAINBOTTOMTAB = 321;

  private static final int LAYOUT_MAINITEMTABLAYOUT = 322;

  private static final int LAYOUT_MEMBERCENTRESVIPCARD = 323;

  private static final int LAYOUT_MEMBERCENTREVIPCARD = 324;

  /**
   * Value 325 is message_list_wechat_header_view, whose binding class is WechatHeaderBindingImpl
   * rather than a class named after the full layout name.
   */
  private static final int LAYOUT_MESSAGELISTWECHATHEADERVIEW = 325;

  private static final int LAYOUT_NEWCOMMERGIFTBAG = 326;

  /**
   * Values 327 to 329 are declared out of numeric order: PAYMENTBUTTON (328) and PAYMENTMOREVIEW
   * (329) come before PAYWECHATANALIPAYVIEW (327). The numbers follow the layout names, where
   * pay_wechat_an_alipay_view sorts before payment_button because the underscore precedes m. The
   * constant names drop the underscores, so PAYM sorts before PAYW. Only the value matters to the
   * lookup and the switch.
   */
  private static final int LAYOUT_PAYMENTBUTTON = 328;

  private static final int LAYOUT_PAYMENTMOREVIEW = 329;

  /**
   * Value 327 is put into the lookup table before 328 and 329 and is answered by case 327 in
   * internalGetViewDataBinding6, even though this declaration comes after theirs.
   */
  private static final int LAYOUT_PAYWECHATANALIPAYVIEW = 327;

  /**
   * Values 330 to 332 are picture_one_sheet, picture_three_sheet and picture_two_sheet, in that
   * order. Three gets 331 and two gets 332 because the numbers follow the spelling of the names,
   * not the counts they mention.
   */
  private static final int LAYOUT_PICTUREONESHEET = 330;

  private static final int LAYOUT_PICTURETHREESHEET = 331;

  /**
   * Value 332 (picture_two_sheet) therefore is not the middle of the three. Code that picks among
   * these layouts by count cannot derive the dense number by adding to 330.
   */
  private static final int LAYOUT_PICTURETWOSHEET = 332;

  private static final int LAYOUT_POPUPMESSAGE = 333;

  private static final int LAYOUT_PREPAYMENTGOODSLAYOUT = 334;

  private static final int LAYOUT_RECYCLERVIEW = 335;

  private static final int LAYOUT_REDSINSAMECITYLAYOUT = 336;

  /**
   * Values 337 and 338 are toast_success and toast_warn. Each has its own tag and binding class,
   * ToastSuccessBindingImpl and ToastWarnBindingImpl, and both are in helper 6.
   */
  private static final int LAYOUT_TOASTSUCCESS = 337;

  private static final int LAYOUT_TOASTWARN = 338;

  private static final int LAYOUT_UPLOADVIEW = 339;

  private static final int LAYOUT_USERRESOURCEDETAILGUIDEMASK = 340;

  private static final int LAYOUT_VIEWHOMEACTIVITY = 341;

  /**
   * Value 342 (view_recycler) and 335 (recycler_view) are two different layouts whose names use
   * the same words in swapped order. Their tags differ accordingly and lead to
   * ViewRecyclerBindingImpl and RecyclerViewBindingImpl.
   */
  private static final int LAYOUT_VIEWRECYCLER = 342;

  /**
   * Value 343 (view_wechat_info) and 344 (wechat_info_view) are likewise distinct. The first
   * builds ViewWechatInfoBindingImpl, the second WechatInfoBindingImpl.
   */
  private static final int LAYOUT_VIEWWECHATINFO = 343;

  /**
   * 344 is the highest value and equals the number of layouts in the table. (344-1)/50 = 6 sends
   * it to internalGetViewDataBinding6, whose case 344 is its last.
   */
  private static final int LAYOUT_WECHATINFOVIEW = 344;

  /**
   * Maps each R.layout resource id of this module to its dense number, 1 to 344. The initial
   * capacity of 344 matches the number of put calls below, so the backing arrays need not grow
   * while the static block runs. A get for an id that was never put returns 0, which getDataBinder
   * reads as a layout from outside this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(344);

  static {
    // Runs once, when the class is initialised, so the table is complete before getDataBinder can
    // run on any instance. Each put stores the resource id as key and the dense number as value;
    // R.layout.activity_about_me, for example, is stored against 1. SparseIntArray keeps its keys
    // sorted, so the order of these calls changes only how much shifting happens while filling,
    // not any lookup result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
    // Each put pairs one resource id with one constant. A layout that appears here but has no case
    // in its helper would reach the helper's null; one that has a case but no put here can never
    // be reached, because its resource id looks up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_logout, LAYOUT_ACTIVITYACCOUNTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_shortcut_phrase, LAYOUT_ACTIVITYADDSHORTCUTPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_authentication, LAYOUT_ACTIVITYAVATARAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_alipay, LAYOUT_ACTIVITYBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_burn_after_reading, LAYOUT_ACTIVITYBURNAFTERREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_cooperation, LAYOUT_ACTIVITYBUSINESSCOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_center, LAYOUT_ACTIVITYCERTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_gender, LAYOUT_ACTIVITYCHOOSEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_login_method, LAYOUT_ACTIVITYCHOOSELOGINMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission_record_detail, LAYOUT_ACTIVITYCOMMISSIONRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_infomation, LAYOUT_ACTIVITYCOMPLETEINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_filter, LAYOUT_ACTIVITYCUSTOMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_notification, LAYOUT_ACTIVITYDYNAMICNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_remark, LAYOUT_ACTIVITYEDITREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_wechat_id, LAYOUT_ACTIVITYEDITWECHATID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_record, LAYOUT_ACTIVITYEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition, LAYOUT_ACTIVITYFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition_upload, LAYOUT_ACTIVITYFACERECOGNITIONUPLOAD);
    // The key here is R.layout.activity_feedback_and_suggestions, whose number 24 later selects
    // FeedbackBindingImpl. The resource id and the class are linked only through this number and
    // the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_and_suggestions, LAYOUT_ACTIVITYFEEDBACKANDSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follows_and_fans, LAYOUT_ACTIVITYFOLLOWSANDFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goddess_camera, LAYOUT_ACTIVITYGODDESSCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goddess_cert_container, LAYOUT_ACTIVITYGODDESSCERTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goddess_certification, LAYOUT_ACTIVITYGODDESSCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5_payment, LAYOUT_ACTIVITYH5PAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_sms_verification, LAYOUT_ACTIVITYINPUTSMSVERIFICATION);
    // R.layout.activity_login is stored against 32. getDataBinder turns that into (32-1)/50 = 0
    // and asks internalGetViewDataBinding0, whose case 32 checks layout/activity_login_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_risk_auth, LAYOUT_ACTIVITYLOGINRISKAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_me_list, LAYOUT_ACTIVITYLOOKMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lunch, LAYOUT_ACTIVITYLUNCH);
    // R.layout.activity_main is stored against 36. For a root view tagged layout/activity_main_0,
    // the full chain is: lookup gives 36, the quotient is 0, helper 0 matches the tag, and an
    // ActivityMainBindingImpl is returned.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_resources, LAYOUT_ACTIVITYMATCHRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_centre, LAYOUT_ACTIVITYMEMBERCENTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_information, LAYOUT_ACTIVITYMODIFYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_setting, LAYOUT_ACTIVITYMORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dynamic, LAYOUT_ACTIVITYMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_fans_list, LAYOUT_ACTIVITYMYFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wechat_list, LAYOUT_ACTIVITYMYWECHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_resource, LAYOUT_ACTIVITYNEARBYRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_click_greeting, LAYOUT_ACTIVITYONECLICKGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_click_list_greeting, LAYOUT_ACTIVITYONECLICKLISTGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onekey_login, LAYOUT_ACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_dynamic_preview, LAYOUT_ACTIVITYPICTUREDYNAMICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_notice_manager, LAYOUT_ACTIVITYPUSHNOTICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    // activity_report maps to 53, which case 53 turns into ReportBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_poster, LAYOUT_ACTIVITYSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_verification_login_or_register, LAYOUT_ACTIVITYSMSVERIFICATIONLOGINORREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_certification, LAYOUT_ACTIVITYSTARTCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_exposure, LAYOUT_ACTIVITYSUPEREXPOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_preview, LAYOUT_ACTIVITYUSERINFOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_resource_detail, LAYOUT_ACTIVITYUSERRESOURCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_open_record, LAYOUT_ACTIVITYVIPOPENRECORD);
    // activity_withdraw, number 62, is the last activity_ layout. The activity_ layouts therefore
    // fill numbers 1 to 62 and are split between helper 0 (1 to 50) and helper 1 (51 to 62).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    // album_encryption_layout is stored against 63, the first entry after the activity_ layouts;
    // it is dispatched to helper 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_encryption_layout, LAYOUT_ALBUMENCRYPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_bind_alipay, LAYOUT_BOTTOMDIALOGFRAGMENTBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_city_filter, LAYOUT_BOTTOMDIALOGFRAGMENTCITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_custom_filter, LAYOUT_BOTTOMDIALOGFRAGMENTCUSTOMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_dynamic_select, LAYOUT_BOTTOMDIALOGFRAGMENTDYNAMICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_filter_picker, LAYOUT_BOTTOMDIALOGFRAGMENTFILTERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_good_looks, LAYOUT_BOTTOMDIALOGFRAGMENTGOODLOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_one_click_greet, LAYOUT_BOTTOMDIALOGFRAGMENTONECLICKGREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_real_person, LAYOUT_BOTTOMDIALOGFRAGMENTREALPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_set_userstate, LAYOUT_BOTTOMDIALOGFRAGMENTSETUSERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_similarity, LAYOUT_BOTTOMDIALOGFRAGMENTSIMILARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_fragment_view_wechat, LAYOUT_BOTTOMDIALOGFRAGMENTVIEWWECHAT);
    // bottom_input_layout maps to 75 and chat_input_view, on the next line, to 76. Both are
    // handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_input_layout, LAYOUT_BOTTOMINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_input_view, LAYOUT_CHATINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_protocol, LAYOUT_DIALOGAPPPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_fragment_vip_prompt_activate, LAYOUT_DIALOGBOTTOMFRAGMENTVIPPROMPTACTIVATE);
    // dialog_bottom_tip (79) and dialog_bottom_tip2 (80) get neighbouring numbers. A root view
    // from one passed with the other's resource id would fail the tag comparison and raise
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_tip, LAYOUT_DIALOGBOTTOMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_tip2, LAYOUT_DIALOGBOTTOMTIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_gender_tip, LAYOUT_DIALOGCHOOSEGENDERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_emoji_level, LAYOUT_DIALOGEMOJILEVEL);
    // The dialog_fragment_ layouts are stored against 83 to 114. That run crosses the boundary
    // between 100 and 101, so internalGetViewDataBinding1 and internalGetViewDataBinding2 both
    // hold dialog fragment bindings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment2_bind_mobile, LAYOUT_DIALOGFRAGMENT2BINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_announcement, LAYOUT_DIALOGFRAGMENTANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_authentication, LAYOUT_DIALOGFRAGMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_bind_mobile, LAYOUT_DIALOGFRAGMENTBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_common_shortcuts, LAYOUT_DIALOGFRAGMENTCOMMONSHORTCUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_e_coins_get, LAYOUT_DIALOGFRAGMENTECOINSGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_ecurr_recharge, LAYOUT_DIALOGFRAGMENTECURRRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_goddess_cert, LAYOUT_DIALOGFRAGMENTGODDESSCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_main_activity, LAYOUT_DIALOGFRAGMENTMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_male_recommend, LAYOUT_DIALOGFRAGMENTMALERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_payment_confirm, LAYOUT_DIALOGFRAGMENTPAYMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_payment_options, LAYOUT_DIALOGFRAGMENTPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_real_person_auth_result, LAYOUT_DIALOGFRAGMENTREALPERSONAUTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_reason_for_payment, LAYOUT_DIALOGFRAGMENTREASONFORPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_receivable_commission, LAYOUT_DIALOGFRAGMENTRECEIVABLECOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_remain_unlock, LAYOUT_DIALOGFRAGMENTREMAINUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_select_payment_method, LAYOUT_DIALOGFRAGMENTSELECTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_self_label, LAYOUT_DIALOGFRAGMENTSELFLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_share_vip, LAYOUT_DIALOGFRAGMENTSHAREVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_shooting_error, LAYOUT_DIALOGFRAGMENTSHOOTINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_show_vip, LAYOUT_DIALOGFRAGMENTSHOWVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_start_real_person_auth, LAYOUT_DIALOGFRAGMENTSTARTREALPERSONAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_system_recommend_foucs_list, LAYOUT_DIALOGFRAGMENTSYSTEMRECOMMENDFOUCSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_time_slot, LAYOUT_DIALOGFRAGMENTTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_unlock_private_chat_and_wechat, LAYOUT_DIALOGFRAGMENTUNLOCKPRIVATECHATANDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_user_agreement_tip, LAYOUT_DIALOGFRAGMENTUSERAGREEMENTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_user_detail_info, LAYOUT_DIALOGFRAGMENTUSERDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_view_wechat, LAYOUT_DIALOGFRAGMENTVIEWWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_vip_privilege_prepay, LAYOUT_DIALOGFRAGMENTVIPPRIVILEGEPREPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_vip_prompt_activate, LAYOUT_DIALOGFRAGMENTVIPPROMPTACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_vip_success_opened, LAYOUT_DIALOGFRAGMENTVIPSUCCESSOPENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_wechat_public_account, LAYOUT_DIALOGFRAGMENTWECHATPUBLICACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_container, LAYOUT_EMOJICONTAINER);
    // empty_dynamic maps to 116. Like every entry, it is dispatched by number: (116-1)/50 = 2
    // selects internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_dynamic, LAYOUT_EMPTYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_customer_service, LAYOUT_FRAGMENTADDCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_failed, LAYOUT_FRAGMENTAUTHENTICATIONFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_not_certified, LAYOUT_FRAGMENTAUTHENTICATIONNOTCERTIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_review, LAYOUT_FRAGMENTAUTHENTICATIONREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_successful, LAYOUT_FRAGMENTAUTHENTICATIONSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar_similarity, LAYOUT_FRAGMENTAVATARSIMILARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification, LAYOUT_FRAGMENTCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification_add_contact, LAYOUT_FRAGMENTCERTIFICATIONADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certified_complete_information, LAYOUT_FRAGMENTCERTIFIEDCOMPLETEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certified_upload_image, LAYOUT_FRAGMENTCERTIFIEDUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_list, LAYOUT_FRAGMENTCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commission, LAYOUT_FRAGMENTCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_child, LAYOUT_FRAGMENTCOMMUNITYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily, LAYOUT_FRAGMENTDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_item, LAYOUT_FRAGMENTDAILYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_child, LAYOUT_FRAGMENTDYNAMICCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_currency, LAYOUT_FRAGMENTECURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji_container, LAYOUT_FRAGMENTEMOJICONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji_list, LAYOUT_FRAGMENTEMOJILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extend, LAYOUT_FRAGMENTEXTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_recognition, LAYOUT_FRAGMENTFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_recommend, LAYOUT_FRAGMENTFINDRECOMMEND);
    // R.layout.fragment_home maps to 142. (142-1)/50 = 2, so internalGetViewDataBinding2 case 142
    // checks layout/fragment_home_0 and builds FragmentHomeBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_same_city, LAYOUT_FRAGMENTHOMESAMECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_impression, LAYOUT_FRAGMENTIMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_find, LAYOUT_FRAGMENTMAINFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_centre_vip, LAYOUT_FRAGMENTMEMBERCENTREVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine1, LAYOUT_FRAGMENTMINE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_dynamic, LAYOUT_FRAGMENTMINEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_function, LAYOUT_FRAGMENTMINEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_attention_list, LAYOUT_FRAGMENTMYATTENTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal_vip_activiate, LAYOUT_FRAGMENTNORMALVIPACTIVIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information_dynamic, LAYOUT_FRAGMENTPERSONALINFORMATIONDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_preview, LAYOUT_FRAGMENTPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_selector, LAYOUT_FRAGMENTPICTURESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepayment_goods, LAYOUT_FRAGMENTPREPAYMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_child, LAYOUT_FRAGMENTRECOMMENDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_voice, LAYOUT_FRAGMENTRECORDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_recycler, LAYOUT_FRAGMENTREFRESHRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release_album, LAYOUT_FRAGMENTRELEASEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release_dynamic, LAYOUT_FRAGMENTRELEASEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_topic, LAYOUT_FRAGMENTSELECTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_shortcut_phrase, LAYOUT_FRAGMENTSENDSHORTCUTPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_wx, LAYOUT_FRAGMENTSENDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_activate_goods, LAYOUT_FRAGMENTVIPACTIVATEGOODS);
    // fragment_withdraw_record maps to 168, the last fragment_ number, served by helper 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_record, LAYOUT_FRAGMENTWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_container, LAYOUT_GIFTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_banner, LAYOUT_HEADERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_tab, LAYOUT_HOMEITEMTAB);
    // item_account_logout is stored against 172, the first of the item_ numbers. getDataBinder
    // reduces it to (172-1)/50 = 3 and asks internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_logout, LAYOUT_ITEMACCOUNTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_my_wechat, LAYOUT_ITEMADDMYWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_photos, LAYOUT_ITEMADDPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_user_gallery, LAYOUT_ITEMADDUSERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_wx, LAYOUT_ITEMADDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_mine, LAYOUT_ITEMALBUMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_operation_person, LAYOUT_ITEMBASEOPERATIONPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_user_info, LAYOUT_ITEMBASEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_tip, LAYOUT_ITEMBOTTOMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_tip2, LAYOUT_ITEMBOTTOMTIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification, LAYOUT_ITEMCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification_dialog_private, LAYOUT_ITEMCERTIFICATIONDIALOGPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_pic, LAYOUT_ITEMCHATPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_select, LAYOUT_ITEMCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commission_record, LAYOUT_ITEMCOMMISSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commonly_used, LAYOUT_ITEMCOMMONLYUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community, LAYOUT_ITEMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_container_menu, LAYOUT_ITEMCONTAINERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_header, LAYOUT_ITEMCONVERSATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cus_filter_select, LAYOUT_ITEMCUSFILTERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_certification, LAYOUT_ITEMDIALOGCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    // item_dynamic2 maps to 195, one above item_dynamic. The two keys are different resource ids,
    // so they never overwrite each other in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic2, LAYOUT_ITEMDYNAMIC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_image, LAYOUT_ITEMDYNAMICIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_list_image, LAYOUT_ITEMDYNAMICLISTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_list_video, LAYOUT_ITEMDYNAMICLISTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_notification, LAYOUT_ITEMDYNAMICNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_preview, LAYOUT_ITEMDYNAMICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_tab, LAYOUT_ITEMDYNAMICTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eb_goods, LAYOUT_ITEMEBGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_sort, LAYOUT_ITEMEMOJISORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_goods, LAYOUT_ITEMEXCHANGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_record, LAYOUT_ITEMEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_recommend, LAYOUT_ITEMFINDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_same_city_user, LAYOUT_ITEMFINDSAMECITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follows_and_fans, LAYOUT_ITEMFOLLOWSANDFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_text_view, LAYOUT_ITEMHEADERTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_center_tab, LAYOUT_ITEMHELPCENTERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_first, LAYOUT_ITEMHELPFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_second, LAYOUT_ITEMHELPSECOND);
    // The resource id of item_home_car_female maps to 214, which case 214 resolves to
    // ItemHomeCarBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_car_female, LAYOUT_ITEMHOMECARFEMALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_card_album, LAYOUT_ITEMHOMECARDALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend, LAYOUT_ITEMHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_activity, LAYOUT_ITEMHOMERECOMMENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_activity_new, LAYOUT_ITEMHOMERECOMMENDACTIVITYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_album, LAYOUT_ITEMHOMERECOMMENDALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_banner, LAYOUT_ITEMHOMERECOMMENDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab_more, LAYOUT_ITEMHOMETABMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top_list, LAYOUT_ITEMHOMETOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_city, LAYOUT_ITEMHOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_home, LAYOUT_ITEMIMAGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_male_recommend, LAYOUT_ITEMMALERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_centre, LAYOUT_ITEMMEMBERCENTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_about, LAYOUT_ITEMMINEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_album_add, LAYOUT_ITEMMINEALBUMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_function, LAYOUT_ITEMMINEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_modify_avatar, LAYOUT_ITEMMODIFYAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_modify_upload_image, LAYOUT_ITEMMODIFYUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_modify_upload_video, LAYOUT_ITEMMODIFYUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_album, LAYOUT_ITEMMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_attention_list, LAYOUT_ITEMMYATTENTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_wechat, LAYOUT_ITEMMYWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_resource, LAYOUT_ITEMNEARBYRESOURCE);
    // item_nearby_resource_placeholder maps to 237, resolved in helper 4 to
    // ItemNearbyResourcePlaceholderBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_resource_placeholder, LAYOUT_ITEMNEARBYRESOURCEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nice, LAYOUT_ITEMNICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_certified, LAYOUT_ITEMNOCERTIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obtain_record, LAYOUT_ITEMOBTAINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one_click_greeting, LAYOUT_ITEMONECLICKGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_options, LAYOUT_ITEMPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_info_dynamic_no_img, LAYOUT_ITEMPERSONALINFODYNAMICNOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_info_dynamic_preview, LAYOUT_ITEMPERSONALINFODYNAMICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_info_wechat, LAYOUT_ITEMPERSONALINFOWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_infomation_album, LAYOUT_ITEMPERSONALINFOMATIONALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_select, LAYOUT_ITEMPICTURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prepay_svip_goods, LAYOUT_ITEMPREPAYSVIPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prepay_vip_goods, LAYOUT_ITEMPREPAYVIPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reason_for_payment, LAYOUT_ITEMREASONFORPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reds_in_same_city, LAYOUT_ITEMREDSINSAMECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_tab, LAYOUT_ITEMRELEASETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_gift, LAYOUT_ITEMREPLYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_knapsack, LAYOUT_ITEMREPLYKNAPSACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_land_gift, LAYOUT_ITEMREPLYLANDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_resasons, LAYOUT_ITEMREPORTRESASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource_detail_album_image, LAYOUT_ITEMRESOURCEDETAILALBUMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource_detail_album_video, LAYOUT_ITEMRESOURCEDETAILALBUMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource_detail_dynamic, LAYOUT_ITEMRESOURCEDETAILDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource_dynamic_banner, LAYOUT_ITEMRESOURCEDYNAMICBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource_dynamic_muti, LAYOUT_ITEMRESOURCEDYNAMICMUTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_wx, LAYOUT_ITEMSENDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_image, LAYOUT_ITEMSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_menu, LAYOUT_ITEMSHAREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_poster, LAYOUT_ITEMSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_poster_bottom, LAYOUT_ITEMSHAREPOSTERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shortcut_phrase, LAYOUT_ITEMSHORTCUTPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shortcut_phrase_list, LAYOUT_ITEMSHORTCUTPHRASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_comment, LAYOUT_ITEMSIMPLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_picture, LAYOUT_ITEMSMALLPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_goods, LAYOUT_ITEMSPECIALGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_step, LAYOUT_ITEMSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_svip_activate_banner_common_image, LAYOUT_ITEMSVIPACTIVATEBANNERCOMMONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_svip_activate_banner_invisibility, LAYOUT_ITEMSVIPACTIVATEBANNERINVISIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_svip_activate_banner_m_more_dynamic, LAYOUT_ITEMSVIPACTIVATEBANNERMMOREDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_svip_activate_banner_m_recommend, LAYOUT_ITEMSVIPACTIVATEBANNERMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_svip_activate_banner_m_who_see_me, LAYOUT_ITEMSVIPACTIVATEBANNERMWHOSEEME);
    // item_tag_common maps to 278, which case 278 resolves to FlowCommonBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_common, LAYOUT_ITEMTAGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unlock_history, LAYOUT_ITEMUNLOCKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upfront_payment_options, LAYOUT_ITEMUPFRONTPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_image, LAYOUT_ITEMUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_image_add, LAYOUT_ITEMUPLOADIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_detail_album_image, LAYOUT_ITEMUSERDETAILALBUMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_detail_album_video, LAYOUT_ITEMUSERDETAILALBUMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_detail_dynamic, LAYOUT_ITEMUSERDETAILDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_pic, LAYOUT_ITEMUSERINFOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_resource_indicator, LAYOUT_ITEMUSERRESOURCEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userstate_wheel, LAYOUT_ITEMUSERSTATEWHEEL);
    // item_vip_activate_banner_common_image maps to 289. It is distinct from
    // item_svip_activate_banner_common_image (273), which is looked up under a different resource
    // id and checks a different tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_activate_banner_common_image, LAYOUT_ITEMVIPACTIVATEBANNERCOMMONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_activate_banner_f_more_dynamic, LAYOUT_ITEMVIPACTIVATEBANNERFMOREDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_activate_banner_f_recommend, LAYOUT_ITEMVIPACTIVATEBANNERFRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_activate_banner_f_who_see_me, LAYOUT_ITEMVIPACTIVATEBANNERFWHOSEEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_activate_banner_invisibility, LAYOUT_ITEMVIPACTIVATEBANNERINVISIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_activate_banner_m_burn_after_read, LAYOUT_ITEMVIPACTIVATEBANNERMBURNAFTERREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_activate_banner_m_more_dynamic, LAYOUT_ITEMVIPACTIVATEBANNERMMOREDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_activate_banner_m_recommend, LAYOUT_ITEMVIPACTIVATEBANNERMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_activate_banner_m_who_see_me, LAYOUT_ITEMVIPACTIVATEBANNERMWHOSEEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_activate_banner_unlock_wx, LAYOUT_ITEMVIPACTIVATEBANNERUNLOCKWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_banner_one_key_say_hello, LAYOUT_ITEMVIPBANNERONEKEYSAYHELLO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_price, LAYOUT_ITEMVIPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_price_activate, LAYOUT_ITEMVIPPRICEACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_price_qudao, LAYOUT_ITEMVIPPRICEQUDAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_price_svip, LAYOUT_ITEMVIPPRICESVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_price_svip_activate, LAYOUT_ITEMVIPPRICESVIPACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_privilege_prepay, LAYOUT_ITEMVIPPRIVILEGEPREPAY);
    // item_wechat_list_add maps to 306, the last item_ number and the sixth number handled by
    // helper 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wechat_list_add, LAYOUT_ITEMWECHATLISTADD);
    // layout_home_recommend_skeleton maps to 307; from here to the end of the block every entry is
    // served by internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_recommend_skeleton, LAYOUT_LAYOUTHOMERECOMMENDSKELETON);
    // layout_input_recordvoice maps to 308, which case 308 resolves to RecordVoiceBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_recordvoice, LAYOUT_LAYOUTINPUTRECORDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_material_bottom_menu, LAYOUT_LAYOUTMATERIALBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_material_dynamic_preview, LAYOUT_LAYOUTMATERIALDYNAMICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_material_title_info, LAYOUT_LAYOUTMATERIALTITLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_material_user_info, LAYOUT_LAYOUTMATERIALUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_vip_privilege, LAYOUT_LAYOUTMINEVIPPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_wallet, LAYOUT_LAYOUTMINEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_userinfo_base_info, LAYOUT_LAYOUTMODIFYUSERINFOBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_userinfo_contact_details, LAYOUT_LAYOUTMODIFYUSERINFOCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_userinfo_data_integrity, LAYOUT_LAYOUTMODIFYUSERINFODATAINTEGRITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_userinfo_my_tag, LAYOUT_LAYOUTMODIFYUSERINFOMYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_userinfo_self_introduction, LAYOUT_LAYOUTMODIFYUSERINFOSELFINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paybutton_tip, LAYOUT_LAYOUTPAYBUTTONTIP);
    // main_bottom_tab maps to 321 and main_item_tab_layout, on the next line, to 322. Both are
    // dispatched as (n-1)/50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_bottom_tab, LAYOUT_MAINBOTTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_tab_layout, LAYOUT_MAINITEMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_centre_svip_card, LAYOUT_MEMBERCENTRESVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_centre_vip_card, LAYOUT_MEMBERCENTREVIPCARD);
    // message_list_wechat_header_view maps to 325, which case 325 resolves to
    // WechatHeaderBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_list_wechat_header_view, LAYOUT_MESSAGELISTWECHATHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newcommer_gift_bag, LAYOUT_NEWCOMMERGIFTBAG);
    // pay_wechat_an_alipay_view is put here with 327, before payment_button (328) and
    // payment_more_view (329). This matches the numeric order even though the constants were
    // declared in a different order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_wechat_an_alipay_view, LAYOUT_PAYWECHATANALIPAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_button, LAYOUT_PAYMENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_more_view, LAYOUT_PAYMENTMOREVIEW);
    // picture_one_sheet, picture_three_sheet and picture_two_sheet map to 330, 331 and 332 in
    // turn, following the spelling of the names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_one_sheet, LAYOUT_PICTUREONESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_three_sheet, LAYOUT_PICTURETHREESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_two_sheet, LAYOUT_PICTURETWOSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_message, LAYOUT_POPUPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prepayment_goods_layout, LAYOUT_PREPAYMENTGOODSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view, LAYOUT_RECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reds_in_same_city_layout, LAYOUT_REDSINSAMECITYLAYOUT);
    // toast_success and toast_warn map to 337 and 338, each resolved to its own binding in helper
    // 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_success, LAYOUT_TOASTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_warn, LAYOUT_TOASTWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_view, LAYOUT_UPLOADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_resource_detail_guide_mask, LAYOUT_USERRESOURCEDETAILGUIDEMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_activity, LAYOUT_VIEWHOMEACTIVITY);
    // view_recycler maps to 342. It is kept apart from recycler_view (335) by having a different
    // resource id, a different number and a different tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler, LAYOUT_VIEWRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wechat_info, LAYOUT_VIEWWECHATINFO);
    // The last put stores wechat_info_view against 344, and its binding class is
    // WechatInfoBindingImpl. After this block the table holds 344 entries and nothing in this
    // class writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wechat_info_view, LAYOUT_WECHATINFOVIEW);
  }

  /**
   * Maps layout identifiers to the generated binding implementations, creating a
   * binding for a given layout id after validating the supplied tag.
   */

  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The number arriving here was produced by INTERNAL_LAYOUT_ID_LOOKUP and lies between 1 and
    // 50, because getDataBinder calls this helper only when (n-1)/50 is 0. Each case compares the
    // view's tag with a fixed string and either builds the binding or throws. The caller has
    // already rejected a null tag, so the comparisons below never see one.
    switch(layoutId) {
      // Case 1 handles activity_about_me. The tag test, not the number alone, decides the outcome:
      // a view from the right resource but with a different tag is treated as an error, not as a
      // miss.
      case 1: {
        // Calling equals on the string literal keeps the test free of NullPointerException
        // whatever the tag is. Any non-String tag, such as an Integer, compares unequal and leads
        // to the exception below.
        if ("layout/activity_about_me_0".equals(tag)) {
          // A new binding object is created on every call from the same component and view. This
          // helper caches nothing, so two calls for one view produce two distinct binding objects.
          return new ActivityAboutMeBindingImpl(bindingComponent, view);
        }
        // The message names the expected layout and appends the received tag through string
        // concatenation, which calls the tag's toString. For a view tagged
        // layout/activity_about_us_0, the text ends with Received: layout/activity_about_us_0.
        throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
      }
      // Case 2, like every case below it, repeats the same three steps: compare the tag, build the
      // binding on a match, otherwise throw. Only the number, the tag literal and the class differ
      // from case to case.
      case 2: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_account_logout_0".equals(tag)) {
          return new ActivityAccountLogoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_logout is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_add_shortcut_phrase_0".equals(tag)) {
          return new ActivityAddShortcutPhraseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_shortcut_phrase is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_avatar_authentication_0".equals(tag)) {
          return new ActivityAvatarAuthenticationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_avatar_authentication is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_bind_alipay_0".equals(tag)) {
          return new ActivityBindAlipayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_burn_after_reading_0".equals(tag)) {
          return new ActivityBurnAfterReadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_burn_after_reading is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_business_cooperation_0".equals(tag)) {
          return new ActivityBusinessCooperationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_cooperation is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_certification_center_0".equals(tag)) {
          return new ActivityCertificationCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_center is invalid. Received: " + tag);
      }
      // activity_chat, number 11. Its root view must carry layout/activity_chat_0; the comparison
      // is case-sensitive, so a tag in different letter case fails.
      case 11: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_choose_gender_0".equals(tag)) {
          return new ActivityChooseGenderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_gender is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_choose_login_method_0".equals(tag)) {
          return new ActivityChooseLoginMethodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_login_method is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_commission_record_detail_0".equals(tag)) {
          return new ActivityCommissionRecordDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_record_detail is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_complete_infomation_0".equals(tag)) {
          return new ActivityCompleteInfomationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_infomation is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_custom_filter_0".equals(tag)) {
          return new ActivityCustomFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_filter is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_dynamic_notification_0".equals(tag)) {
          return new ActivityDynamicNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_notification is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_edit_remark_0".equals(tag)) {
          return new ActivityEditRemarkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_remark is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_edit_wechat_id_0".equals(tag)) {
          return new ActivityEditWechatIdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_wechat_id is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_exchange_record_0".equals(tag)) {
          return new ActivityExchangeRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_face_recognition_0".equals(tag)) {
          return new ActivityFaceRecognitionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_face_recognition_upload_0".equals(tag)) {
          return new ActivityFaceRecognitionUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition_upload is invalid. Received: " + tag);
      }
      // activity_feedback_and_suggestions is served by FeedbackBindingImpl. The exception text
      // still uses the layout name, so error messages name the layout file, not the class.
      case 24: {
        if ("layout/activity_feedback_and_suggestions_0".equals(tag)) {
          return new FeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_and_suggestions is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_follows_and_fans_0".equals(tag)) {
          return new ActivityFollowsAndFansBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_follows_and_fans is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_goddess_camera_0".equals(tag)) {
          return new ActivityGoddessCameraBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goddess_camera is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_goddess_cert_container_0".equals(tag)) {
          return new ActivityGoddessCertContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goddess_cert_container is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_goddess_certification_0".equals(tag)) {
          return new ActivityGoddessCertificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goddess_certification is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_h5_payment_0".equals(tag)) {
          return new ActivityH5PaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5_payment is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_input_sms_verification_0".equals(tag)) {
          return new ActivityInputSmsVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_sms_verification is invalid. Received: " + tag);
      }
      // activity_login, number 32. The neighbouring case 33 is activity_login_risk_auth; the two
      // tags share the prefix layout/activity_login and are told apart only by what follows it.
      case 32: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_login_risk_auth_0".equals(tag)) {
          return new ActivityLoginRiskAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_risk_auth is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_look_me_list_0".equals(tag)) {
          return new ActivityLookMeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_me_list is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_lunch_0".equals(tag)) {
          return new ActivityLunchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lunch is invalid. Received: " + tag);
      }
      // activity_main, number 36. For a root view whose tag reads layout/activity_main_0, this
      // returns an ActivityMainBindingImpl constructed from bindingComponent and view.
      case 36: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_match_resources_0".equals(tag)) {
          return new ActivityMatchResourcesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_resources is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_member_centre_0".equals(tag)) {
          return new ActivityMemberCentreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_centre is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_modify_information_0".equals(tag)) {
          return new ActivityModifyInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_information is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_more_setting_0".equals(tag)) {
          return new ActivityMoreSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_setting is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_my_dynamic_0".equals(tag)) {
          return new ActivityMyDynamicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_my_fans_list_0".equals(tag)) {
          return new ActivityMyFansListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_fans_list is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_my_wechat_list_0".equals(tag)) {
          return new ActivityMyWechatListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wechat_list is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_nearby_resource_0".equals(tag)) {
          return new ActivityNearbyResourceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_resource is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_one_click_greeting_0".equals(tag)) {
          return new ActivityOneClickGreetingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_click_greeting is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_one_click_list_greeting_0".equals(tag)) {
          return new ActivityOneClickListGreetingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_click_list_greeting is invalid. Received: " + tag);
      }
      // activity_onekey_login, number 49. It is the second-to-last entry of this helper; (49-1)/50
      // = 0 keeps it here.
      case 49: {
        if ("layout/activity_onekey_login_0".equals(tag)) {
          return new ActivityOnekeyLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_onekey_login is invalid. Received: " + tag);
      }
      // Case 50 is the last one this helper holds. Numbers from 51 up never reach this switch,
      // because getDataBinder divides by 50.
      case 50: {
        if ("layout/activity_picture_dynamic_preview_0".equals(tag)) {
          return new ActivityPictureDynamicPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_dynamic_preview is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 1 to 50 that has no case. Every value from 1 to 50 has one,
    // so no layout of this module ends here; the null matches what getDataBinder gives for an
    // unknown layout.
    return null;
  }

  /**
   * Data binder mapper that maps layout ids to their generated binding
   * implementations, checking each tag.
   */

  // Handles layout ids 51 to 100.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Serves numbers 51 to 100, that is, every n for which (n-1)/50 equals 1. The parameter name
    // differs from helper 0's, but it carries the same dense number from
    // INTERNAL_LAYOUT_ID_LOOKUP.
    switch(localizedLayoutId) {
          // Case 51 is activity_push_notice_manager, the first entry after the block boundary;
          // (51-1)/50 = 1 is what routed the call here.
          case  51: {
            if ("layout/activity_push_notice_manager_0".equals(tag)) {
              return new ActivityPushNoticeManagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_push_notice_manager is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/activity_release_0".equals(tag)) {
              return new ActivityReleaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
          }
          // activity_report resolves to ReportBindingImpl, one of the bindings whose class name is
          // not taken from the layout name.
          case  53: {
            if ("layout/activity_report_0".equals(tag)) {
              // The class built here is ReportBindingImpl, although the tag just compared is
              // layout/activity_report_0. A search for the layout name finds this case only
              // through the tag literal and the exception text.
              return new ReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/activity_setting_0".equals(tag)) {
              return new ActivitySettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/activity_share_poster_0".equals(tag)) {
              return new ActivitySharePosterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_share_poster is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/activity_sms_verification_login_or_register_0".equals(tag)) {
              return new ActivitySmsVerificationLoginOrRegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sms_verification_login_or_register is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/activity_start_certification_0".equals(tag)) {
              return new ActivityStartCertificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_start_certification is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/activity_super_exposure_0".equals(tag)) {
              return new ActivitySuperExposureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_super_exposure is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/activity_user_info_preview_0".equals(tag)) {
              return new ActivityUserInfoPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_info_preview is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/activity_user_resource_detail_0".equals(tag)) {
              return new ActivityUserResourceDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_resource_detail is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/activity_vip_open_record_0".equals(tag)) {
              return new ActivityVipOpenRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_vip_open_record is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/activity_withdraw_0".equals(tag)) {
              return new ActivityWithdrawBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
          }
          // album_encryption_layout. Its tag ends in _0 like all the others. A tag such as
          // layout/album_encryption_layout, without the suffix, fails the comparison and throws.
          case  63: {
            if ("layout/album_encryption_layout_0".equals(tag)) {
              return new AlbumEncryptionLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for album_encryption_layout is invalid. Received: " + tag);
          }
          // bottom_dialog_fragment_bind_alipay, number 64. It is a separate layout from
          // activity_bind_alipay (6), with its own tag and its own binding class.
          case  64: {
            if ("layout/bottom_dialog_fragment_bind_alipay_0".equals(tag)) {
              return new BottomDialogFragmentBindAlipayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_bind_alipay is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/bottom_dialog_fragment_city_filter_0".equals(tag)) {
              return new BottomDialogFragmentCityFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_city_filter is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/bottom_dialog_fragment_custom_filter_0".equals(tag)) {
              return new BottomDialogFragmentCustomFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_custom_filter is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/bottom_dialog_fragment_dynamic_select_0".equals(tag)) {
              return new BottomDialogFragmentDynamicSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_dynamic_select is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/bottom_dialog_fragment_filter_picker_0".equals(tag)) {
              return new BottomDialogFragmentFilterPickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_filter_picker is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/bottom_dialog_fragment_good_looks_0".equals(tag)) {
              return new BottomDialogFragmentGoodLooksBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_good_looks is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/bottom_dialog_fragment_one_click_greet_0".equals(tag)) {
              return new BottomDialogFragmentOneClickGreetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_one_click_greet is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/bottom_dialog_fragment_real_person_0".equals(tag)) {
              return new BottomDialogFragmentRealPersonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_real_person is invalid. Received: " + tag);
          }
          // bottom_dialog_fragment_set_userstate, number 72, handled here because (72-1)/50 = 1.
          case  72: {
            if ("layout/bottom_dialog_fragment_set_userstate_0".equals(tag)) {
              return new BottomDialogFragmentSetUserstateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_set_userstate is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/bottom_dialog_fragment_similarity_0".equals(tag)) {
              return new BottomDialogFragmentSimilarityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_similarity is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/bottom_dialog_fragment_view_wechat_0".equals(tag)) {
              return new BottomDialogFragmentViewWechatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_dialog_fragment_view_wechat is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/bottom_input_layout_0".equals(tag)) {
              return new BottomInputLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_input_layout is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/chat_input_view_0".equals(tag)) {
              return new ChatInputViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_input_view is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/dialog_app_protocol_0".equals(tag)) {
              return new DialogAppProtocolBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_app_protocol is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/dialog_bottom_fragment_vip_prompt_activate_0".equals(tag)) {
              return new DialogBottomFragmentVipPromptActivateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_fragment_vip_prompt_activate is invalid. Received: " + tag);
          }
          // dialog_bottom_tip, number 79. A view tagged layout/dialog_bottom_tip2_0 arriving with
          // this number would fail here, even though the names differ by only one character.
          case  79: {
            if ("layout/dialog_bottom_tip_0".equals(tag)) {
              return new DialogBottomTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_tip is invalid. Received: " + tag);
          }
          // dialog_bottom_tip2, number 80, built as DialogBottomTip2BindingImpl.
          case  80: {
            if ("layout/dialog_bottom_tip2_0".equals(tag)) {
              return new DialogBottomTip2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_tip2 is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/dialog_choose_gender_tip_0".equals(tag)) {
              return new DialogChooseGenderTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_gender_tip is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/dialog_emoji_level_0".equals(tag)) {
              return new DialogEmojiLevelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_emoji_level is invalid. Received: " + tag);
          }
          // dialog_fragment2_bind_mobile and dialog_fragment_bind_mobile (case 86) are separate
          // layouts with separate bindings. Their tags differ only by the 2, so a mix-up between
          // the two views is caught here by the exception.
          case  83: {
            if ("layout/dialog_fragment2_bind_mobile_0".equals(tag)) {
              return new DialogFragment2BindMobileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment2_bind_mobile is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/dialog_fragment_announcement_0".equals(tag)) {
              return new DialogFragmentAnnouncementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_announcement is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/dialog_fragment_authentication_0".equals(tag)) {
              return new DialogFragmentAuthenticationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_authentication is invalid. Received: " + tag);
          }
          // dialog_fragment_bind_mobile, number 86; see the case for 83 for its near twin.
          case  86: {
            if ("layout/dialog_fragment_bind_mobile_0".equals(tag)) {
              return new DialogFragmentBindMobileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_bind_mobile is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/dialog_fragment_common_shortcuts_0".equals(tag)) {
              return new DialogFragmentCommonShortcutsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_common_shortcuts is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/dialog_fragment_e_coins_get_0".equals(tag)) {
              return new DialogFragmentECoinsGetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_e_coins_get is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/dialog_fragment_ecurr_recharge_0".equals(tag)) {
              return new DialogFragmentEcurrRechargeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_ecurr_recharge is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/dialog_fragment_goddess_cert_0".equals(tag)) {
              return new DialogFragmentGoddessCertBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_goddess_cert is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/dialog_fragment_main_activity_0".equals(tag)) {
              return new DialogFragmentMainActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_main_activity is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/dialog_fragment_male_recommend_0".equals(tag)) {
              return new DialogFragmentMaleRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_male_recommend is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/dialog_fragment_payment_confirm_0".equals(tag)) {
              return new DialogFragmentPaymentConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_payment_confirm is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/dialog_fragment_payment_options_0".equals(tag)) {
              return new DialogFragmentPaymentOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_payment_options is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/dialog_fragment_real_person_auth_result_0".equals(tag)) {
              return new DialogFragmentRealPersonAuthResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_real_person_auth_result is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/dialog_fragment_reason_for_payment_0".equals(tag)) {
              return new DialogFragmentReasonForPaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_reason_for_payment is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/dialog_fragment_receivable_commission_0".equals(tag)) {
              return new DialogFragmentReceivableCommissionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_receivable_commission is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/dialog_fragment_remain_unlock_0".equals(tag)) {
              return new DialogFragmentRemainUnlockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_remain_unlock is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/dialog_fragment_select_payment_method_0".equals(tag)) {
              return new DialogFragmentSelectPaymentMethodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_select_payment_method is invalid. Received: " + tag);
          }
          // Case 100 is the last one for this helper: 100 gives (100-1)/50 = 1, while 101 already
          // goes to internalGetViewDataBinding2.
          case  100: {
            if ("layout/dialog_fragment_self_label_0".equals(tag)) {
              return new DialogFragmentSelfLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_self_label is invalid. Received: " + tag);
          }
    }
    // Falls through to null only for a number from 51 to 100 without a case. As each of those
    // numbers has a case, no layout in the table is answered by this line.
    return null;
  }


  // Layout ids 101..150: checks the root view tag, then creates the matching binding.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Serves numbers 101 to 150. It takes the same four arguments in the same order as its
    // siblings: component, root view, dense number and a tag already known not to be null.
    switch(internalId) {
        // dialog_fragment_share_vip, number 101, is the first entry here; (101-1)/50 = 2 selected
        // this helper.
        case  101: {
          if ("layout/dialog_fragment_share_vip_0".equals(tag)) {
            return new DialogFragmentShareVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_share_vip is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/dialog_fragment_shooting_error_0".equals(tag)) {
            return new DialogFragmentShootingErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_shooting_error is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/dialog_fragment_show_vip_0".equals(tag)) {
            return new DialogFragmentShowVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_show_vip is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/dialog_fragment_start_real_person_auth_0".equals(tag)) {
            return new DialogFragmentStartRealPersonAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_start_real_person_auth is invalid. Received: " + tag);
        }
        // dialog_fragment_system_recommend_foucs_list, number 105. The tag literal reproduces the
        // layout name exactly, spelling included, and must keep doing so for the comparison to
        // match.
        case  105: {
          if ("layout/dialog_fragment_system_recommend_foucs_list_0".equals(tag)) {
            return new DialogFragmentSystemRecommendFoucsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_system_recommend_foucs_list is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/dialog_fragment_time_slot_0".equals(tag)) {
            return new DialogFragmentTimeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_time_slot is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/dialog_fragment_unlock_private_chat_and_wechat_0".equals(tag)) {
            return new DialogFragmentUnlockPrivateChatAndWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_unlock_private_chat_and_wechat is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/dialog_fragment_user_agreement_tip_0".equals(tag)) {
            return new DialogFragmentUserAgreementTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_user_agreement_tip is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/dialog_fragment_user_detail_info_0".equals(tag)) {
            return new DialogFragmentUserDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_user_detail_info is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/dialog_fragment_view_wechat_0".equals(tag)) {
            return new DialogFragmentViewWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_view_wechat is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/dialog_fragment_vip_privilege_prepay_0".equals(tag)) {
            return new DialogFragmentVipPrivilegePrepayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_vip_privilege_prepay is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/dialog_fragment_vip_prompt_activate_0".equals(tag)) {
            return new DialogFragmentVipPromptActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_vip_prompt_activate is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/dialog_fragment_vip_success_opened_0".equals(tag)) {
            return new DialogFragmentVipSuccessOpenedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_vip_success_opened is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/dialog_fragment_wechat_public_account_0".equals(tag)) {
            return new DialogFragmentWechatPublicAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_wechat_public_account is invalid. Received: " + tag);
        }
        // emoji_container is answered here. It is a separate layout from fragment_emoji_container
        // (case 137), and each tag leads to its own binding class.
        case  115: {
          if ("layout/emoji_container_0".equals(tag)) {
            return new EmojiContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emoji_container is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/empty_dynamic_0".equals(tag)) {
            return new EmptyDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_dynamic is invalid. Received: " + tag);
        }
        // fragment_add_customer_service, the first fragment_ layout. Fragment bindings continue
        // through case 150 here and then in internalGetViewDataBinding3 up to 168.
        case  117: {
          if ("layout/fragment_add_customer_service_0".equals(tag)) {
            return new FragmentAddCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_customer_service is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/fragment_authentication_failed_0".equals(tag)) {
            return new FragmentAuthenticationFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_failed is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/fragment_authentication_not_certified_0".equals(tag)) {
            return new FragmentAuthenticationNotCertifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_not_certified is invalid. Received: " + tag);
        }
        // fragment_authentication_review, number 120, one of four fragment_authentication_ layouts
        // (118 to 121) that differ only in their last word.
        case  120: {
          if ("layout/fragment_authentication_review_0".equals(tag)) {
            return new FragmentAuthenticationReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_review is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/fragment_authentication_successful_0".equals(tag)) {
            return new FragmentAuthenticationSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_successful is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/fragment_avatar_similarity_0".equals(tag)) {
            return new FragmentAvatarSimilarityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avatar_similarity is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/fragment_certification_0".equals(tag)) {
            return new FragmentCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certification is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/fragment_certification_add_contact_0".equals(tag)) {
            return new FragmentCertificationAddContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certification_add_contact is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/fragment_certified_complete_information_0".equals(tag)) {
            return new FragmentCertifiedCompleteInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certified_complete_information is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/fragment_certified_upload_image_0".equals(tag)) {
            return new FragmentCertifiedUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certified_upload_image is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/fragment_city_list_0".equals(tag)) {
            return new FragmentCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/fragment_commission_0".equals(tag)) {
            return new FragmentCommissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commission is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/fragment_community_child_0".equals(tag)) {
            return new FragmentCommunityChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_child is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/fragment_daily_0".equals(tag)) {
            return new FragmentDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/fragment_daily_item_0".equals(tag)) {
            return new FragmentDailyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_item is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/fragment_dynamic_child_0".equals(tag)) {
            return new FragmentDynamicChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_child is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/fragment_e_currency_0".equals(tag)) {
            return new FragmentECurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_currency is invalid. Received: " + tag);
        }
        // fragment_emoji_container, number 137. Its tag differs from that of emoji_container (115)
        // by the fragment_ prefix, and the two are served by different cases of this same helper.
        case  137: {
          if ("layout/fragment_emoji_container_0".equals(tag)) {
            return new FragmentEmojiContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji_container is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/fragment_emoji_list_0".equals(tag)) {
            return new FragmentEmojiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji_list is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/fragment_extend_0".equals(tag)) {
            return new FragmentExtendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extend is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/fragment_face_recognition_0".equals(tag)) {
            return new FragmentFaceRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_recognition is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/fragment_find_recommend_0".equals(tag)) {
            return new FragmentFindRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_recommend is invalid. Received: " + tag);
        }
        // fragment_home, number 142. The layout fragment_home_same_city (143) follows; its tag
        // shares the prefix layout/fragment_home but is longer, so the exact comparison keeps them
        // apart.
        case  142: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/fragment_home_same_city_0".equals(tag)) {
            return new FragmentHomeSameCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_same_city is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/fragment_impression_0".equals(tag)) {
            return new FragmentImpressionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_impression is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/fragment_main_find_0".equals(tag)) {
            return new FragmentMainFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_find is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/fragment_material_0".equals(tag)) {
            return new FragmentMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/fragment_member_centre_vip_0".equals(tag)) {
            return new FragmentMemberCentreVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_centre_vip is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        // fragment_mine1 and fragment_mine_dynamic (case 150) are distinct layouts whose tags
        // differ after fragment_mine, so the comparison has to be exact, as equals is.
        case  149: {
          if ("layout/fragment_mine1_0".equals(tag)) {
            return new FragmentMine1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine1 is invalid. Received: " + tag);
        }
        // Case 150, the upper edge of this helper's range. fragment_mine_function, number 151, is
        // found in internalGetViewDataBinding3.
        case  150: {
          if ("layout/fragment_mine_dynamic_0".equals(tag)) {
            return new FragmentMineDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_dynamic is invalid. Received: " + tag);
        }
    }
    // Returns null for a number with no case. getDataBinder never routes numbers outside 101 to
    // 150 here.
    return null;
  }


  /**
   * Turns a layout tag into a binding instance for the layouts with codes 151
   * to 200; throws when the tag does not match and returns null for any other code.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Serves numbers 151 to 200, covering the end of the fragment_ layouts, three layouts with
    // other names, and the start of the item_ layouts.
    switch (localizedLayoutId) {
        // fragment_mine_function, number 151, the first case reached through (151-1)/50 = 3.
        case  151: {
          if ("layout/fragment_mine_function_0".equals(tag)) {
            return new FragmentMineFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_function is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/fragment_my_attention_list_0".equals(tag)) {
            return new FragmentMyAttentionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_attention_list is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/fragment_normal_vip_activiate_0".equals(tag)) {
            return new FragmentNormalVipActiviateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_normal_vip_activiate is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/fragment_personal_information_dynamic_0".equals(tag)) {
            return new FragmentPersonalInformationDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information_dynamic is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/fragment_picture_preview_0".equals(tag)) {
            return new FragmentPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_preview is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/fragment_picture_selector_0".equals(tag)) {
            return new FragmentPictureSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_selector is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/fragment_prepayment_goods_0".equals(tag)) {
            return new FragmentPrepaymentGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prepayment_goods is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/fragment_recommend_child_0".equals(tag)) {
            return new FragmentRecommendChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_child is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/fragment_record_voice_0".equals(tag)) {
            return new FragmentRecordVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_voice is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/fragment_refresh_recycler_0".equals(tag)) {
            return new FragmentRefreshRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refresh_recycler is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/fragment_release_album_0".equals(tag)) {
            return new FragmentReleaseAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_album is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/fragment_release_dynamic_0".equals(tag)) {
            return new FragmentReleaseDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_dynamic is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/fragment_select_topic_0".equals(tag)) {
            return new FragmentSelectTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_topic is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/fragment_send_shortcut_phrase_0".equals(tag)) {
            return new FragmentSendShortcutPhraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_shortcut_phrase is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/fragment_send_wx_0".equals(tag)) {
            return new FragmentSendWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_wx is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/fragment_vip_activate_goods_0".equals(tag)) {
            return new FragmentVipActivateGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_activate_goods is invalid. Received: " + tag);
        }
        // fragment_withdraw_record, number 168, the last fragment_ case; the fragment_ cases in
        // this helper run from 151 to 168.
        case  168: {
          if ("layout/fragment_withdraw_record_0".equals(tag)) {
            return new FragmentWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_record is invalid. Received: " + tag);
        }
        // gift_container, header_banner (170) and home_item_tab (171) are layouts outside the
        // activity_, dialog_, fragment_ and item_ names. They are dispatched and checked in the
        // same way as the others.
        case  169: {
          if ("layout/gift_container_0".equals(tag)) {
            return new GiftContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_container is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/header_banner_0".equals(tag)) {
            return new HeaderBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_banner is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/home_item_tab_0".equals(tag)) {
            return new HomeItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_tab is invalid. Received: " + tag);
        }
        // item_account_logout opens the item_ layouts. Every item_ case up to 200 is held here,
        // and later ones are split over the next three helpers.
        case  172: {
          if ("layout/item_account_logout_0".equals(tag)) {
            return new ItemAccountLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_logout is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/item_add_my_wechat_0".equals(tag)) {
            return new ItemAddMyWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_my_wechat is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/item_add_photos_0".equals(tag)) {
            return new ItemAddPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_photos is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/item_add_user_gallery_0".equals(tag)) {
            return new ItemAddUserGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_user_gallery is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/item_add_wx_0".equals(tag)) {
            return new ItemAddWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_wx is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/item_album_mine_0".equals(tag)) {
            return new ItemAlbumMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_mine is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/item_base_operation_person_0".equals(tag)) {
            return new ItemBaseOperationPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_operation_person is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/item_base_user_info_0".equals(tag)) {
            return new ItemBaseUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_user_info is invalid. Received: " + tag);
        }
        // item_bottom_tip, number 180. Its counterpart item_bottom_tip2 is the next case and
        // builds a different class.
        case  180: {
          if ("layout/item_bottom_tip_0".equals(tag)) {
            return new ItemBottomTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_tip is invalid. Received: " + tag);
        }
        // item_bottom_tip2, number 181, built as ItemBottomTip2BindingImpl.
        case  181: {
          if ("layout/item_bottom_tip2_0".equals(tag)) {
            return new ItemBottomTip2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_tip2 is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/item_certification_0".equals(tag)) {
            return new ItemCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_certification is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/item_certification_dialog_private_0".equals(tag)) {
            return new ItemCertificationDialogPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_certification_dialog_private is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/item_chat_pic_0".equals(tag)) {
            return new ItemChatPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_pic is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/item_city_select_0".equals(tag)) {
            return new ItemCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_select is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/item_commission_record_0".equals(tag)) {
            return new ItemCommissionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commission_record is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/item_commonly_used_0".equals(tag)) {
            return new ItemCommonlyUsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commonly_used is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/item_community_0".equals(tag)) {
            return new ItemCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/item_container_menu_0".equals(tag)) {
            return new ItemContainerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_container_menu is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/item_conversation_header_0".equals(tag)) {
            return new ItemConversationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_header is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/item_cus_filter_select_0".equals(tag)) {
            return new ItemCusFilterSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cus_filter_select is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/item_dialog_certification_0".equals(tag)) {
            return new ItemDialogCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_certification is invalid. Received: " + tag);
        }
        // item_dynamic and item_dynamic2 (the next case) differ by one character in their tags. A
        // view inflated from one layout but passed with the other's resource id is rejected by
        // this check.
        case  194: {
          if ("layout/item_dynamic_0".equals(tag)) {
            return new ItemDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
        }
        // item_dynamic2, number 195, built as ItemDynamic2BindingImpl.
        case  195: {
          if ("layout/item_dynamic2_0".equals(tag)) {
            return new ItemDynamic2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic2 is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/item_dynamic_image_0".equals(tag)) {
            return new ItemDynamicImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_image is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/item_dynamic_list_image_0".equals(tag)) {
            return new ItemDynamicListImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_list_image is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/item_dynamic_list_video_0".equals(tag)) {
            return new ItemDynamicListVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_list_video is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/item_dynamic_notification_0".equals(tag)) {
            return new ItemDynamicNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_notification is invalid. Received: " + tag);
        }
        // item_dynamic_preview, number 200, is this helper's last case; item_dynamic_tab (201) is
        // answered by internalGetViewDataBinding4.
        case  200: {
          if ("layout/item_dynamic_preview_0".equals(tag)) {
            return new ItemDynamicPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_preview is invalid. Received: " + tag);
        }
    }
    // Falls through to null when no case matched. For the numbers getDataBinder sends here, 151 to
    // 200, every value has a case.
    return null;
  }

  /**
   * Maps layout ids 201 to 250 to their generated binding classes, checking the
   * layout tag of each before creating the binding.
   */

  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Serves numbers 201 to 250, all of them item_ layouts. The tag comparisons run only after
    // getDataBinder has confirmed the tag is not null and has computed the quotient 4.
    switch(localizedLayoutId) {
      // item_dynamic_tab, number 201; (201-1)/50 = 4 routed it here.
      case  201: {
        if ("layout/item_dynamic_tab_0".equals(tag)) {
          return new ItemDynamicTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_tab is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_eb_goods_0".equals(tag)) {
          return new ItemEbGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eb_goods is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new ItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_emoji_sort_0".equals(tag)) {
          return new ItemEmojiSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_sort is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_exchange_goods_0".equals(tag)) {
          return new ItemExchangeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_goods is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_exchange_record_0".equals(tag)) {
          return new ItemExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_record is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_find_recommend_0".equals(tag)) {
          return new ItemFindRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_recommend is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_find_same_city_user_0".equals(tag)) {
          return new ItemFindSameCityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_same_city_user is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_follows_and_fans_0".equals(tag)) {
          return new ItemFollowsAndFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follows_and_fans is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_header_text_view_0".equals(tag)) {
          return new ItemHeaderTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_text_view is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_help_center_tab_0".equals(tag)) {
          return new ItemHelpCenterTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_center_tab is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_help_first_0".equals(tag)) {
          return new ItemHelpFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_first is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_help_second_0".equals(tag)) {
          return new ItemHelpSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_second is invalid. Received: " + tag);
      }
      // The tag is layout/item_home_car_female_0, but the object created is an
      // ItemHomeCarBindingImpl. The shorter class name drops part of the layout name, so a search
      // by layout name finds this case only through the tag string.
      case  214: {
        if ("layout/item_home_car_female_0".equals(tag)) {
          // Building ItemHomeCarBindingImpl here is the only link between that class and the
          // item_home_car_female layout in this mapper.
          return new ItemHomeCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_car_female is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_home_card_album_0".equals(tag)) {
          return new ItemHomeCardAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_card_album is invalid. Received: " + tag);
      }
      // item_home_recommend, number 216, the first of five item_home_recommend cases (216 to 220).
      // Their tags share a prefix and are told apart only by what follows it.
      case  216: {
        if ("layout/item_home_recommend_0".equals(tag)) {
          return new ItemHomeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_home_recommend_activity_0".equals(tag)) {
          return new ItemHomeRecommendActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_activity is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_home_recommend_activity_new_0".equals(tag)) {
          return new ItemHomeRecommendActivityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_activity_new is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_home_recommend_album_0".equals(tag)) {
          return new ItemHomeRecommendAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_album is invalid. Received: " + tag);
      }
      // item_home_recommend_banner, number 220, the last of the item_home_recommend group.
      case  220: {
        if ("layout/item_home_recommend_banner_0".equals(tag)) {
          return new ItemHomeRecommendBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_banner is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_home_tab_more_0".equals(tag)) {
          return new ItemHomeTabMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tab_more is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_home_top_list_0".equals(tag)) {
          return new ItemHomeTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_list is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_hot_city_0".equals(tag)) {
          return new ItemHotCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_image_home_0".equals(tag)) {
          return new ItemImageHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_home is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_male_recommend_0".equals(tag)) {
          return new ItemMaleRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_male_recommend is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_member_centre_0".equals(tag)) {
          return new ItemMemberCentreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_centre is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_mine_about_0".equals(tag)) {
          return new ItemMineAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_about is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_mine_album_add_0".equals(tag)) {
          return new ItemMineAlbumAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_album_add is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_mine_function_0".equals(tag)) {
          return new ItemMineFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_function is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_modify_avatar_0".equals(tag)) {
          return new ItemModifyAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_modify_avatar is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_modify_upload_image_0".equals(tag)) {
          return new ItemModifyUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_modify_upload_image is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_modify_upload_video_0".equals(tag)) {
          return new ItemModifyUploadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_modify_upload_video is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_my_album_0".equals(tag)) {
          return new ItemMyAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_album is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_my_attention_list_0".equals(tag)) {
          return new ItemMyAttentionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_attention_list is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_my_wechat_0".equals(tag)) {
          return new ItemMyWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_wechat is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_nearby_resource_0".equals(tag)) {
          return new ItemNearbyResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_resource is invalid. Received: " + tag);
      }
      // item_nearby_resource_placeholder, number 237. A root view tagged
      // layout/item_nearby_resource_0 arriving with this number fails here instead of being bound
      // as the placeholder.
      case  237: {
        if ("layout/item_nearby_resource_placeholder_0".equals(tag)) {
          return new ItemNearbyResourcePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_resource_placeholder is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_nice_0".equals(tag)) {
          return new ItemNiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nice is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_no_certified_0".equals(tag)) {
          return new ItemNoCertifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_certified is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_obtain_record_0".equals(tag)) {
          return new ItemObtainRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obtain_record is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_one_click_greeting_0".equals(tag)) {
          return new ItemOneClickGreetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_click_greeting is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_payment_options_0".equals(tag)) {
          return new ItemPaymentOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_options is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_personal_info_dynamic_no_img_0".equals(tag)) {
          return new ItemPersonalInfoDynamicNoImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_info_dynamic_no_img is invalid. Received: " + tag);
      }
      // item_personal_info_dynamic_preview, number 244, one of three item_personal_info_ layouts
      // (243 to 245) checked in this helper.
      case  244: {
        if ("layout/item_personal_info_dynamic_preview_0".equals(tag)) {
          return new ItemPersonalInfoDynamicPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_info_dynamic_preview is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_personal_info_wechat_0".equals(tag)) {
          return new ItemPersonalInfoWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_info_wechat is invalid. Received: " + tag);
      }
      // item_personal_infomation_album, number 246. Its tag keeps the layout name's spelling,
      // which the comparison must reproduce letter for letter.
      case  246: {
        if ("layout/item_personal_infomation_album_0".equals(tag)) {
          return new ItemPersonalInfomationAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_infomation_album is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_picture_select_0".equals(tag)) {
          return new ItemPictureSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_select is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_prepay_svip_goods_0".equals(tag)) {
          return new ItemPrepaySvipGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prepay_svip_goods is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_prepay_vip_goods_0".equals(tag)) {
          return new ItemPrepayVipGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prepay_vip_goods is invalid. Received: " + tag);
      }
      // item_reason_for_payment, number 250, the last case of this helper; 251 goes to
      // internalGetViewDataBinding5.
      case  250: {
        if ("layout/item_reason_for_payment_0".equals(tag)) {
          return new ItemReasonForPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reason_for_payment is invalid. Received: " + tag);
      }
    }
    // Null here means the number had no case in 201 to 250, which does not arise for the numbers
    // in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }


  /**
   * Maps layout ids 251 to 300 to their binding implementations, checking the layout tag of each.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Serves numbers 251 to 300. This helper ends its switch with a default branch instead of a
    // return after the switch; for a number without a case, both styles give the same null.
    switch (internalId) {
      // item_reds_in_same_city, number 251. reds_in_same_city_layout (336, in the last helper) is
      // a different layout with a different tag and binding.
      case  251: {
        if ("layout/item_reds_in_same_city_0".equals(tag)) {
          return new ItemRedsInSameCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reds_in_same_city is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_release_tab_0".equals(tag)) {
          return new ItemReleaseTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_release_tab is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_reply_gift_0".equals(tag)) {
          return new ItemReplyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_gift is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_reply_knapsack_0".equals(tag)) {
          return new ItemReplyKnapsackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_knapsack is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_reply_land_gift_0".equals(tag)) {
          return new ItemReplyLandGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_land_gift is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_report_resasons_0".equals(tag)) {
          return new ItemReportResasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_resasons is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_resource_detail_album_image_0".equals(tag)) {
          return new ItemResourceDetailAlbumImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_detail_album_image is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_resource_detail_album_video_0".equals(tag)) {
          return new ItemResourceDetailAlbumVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_detail_album_video is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_resource_detail_dynamic_0".equals(tag)) {
          return new ItemResourceDetailDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_detail_dynamic is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_resource_dynamic_banner_0".equals(tag)) {
          return new ItemResourceDynamicBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_dynamic_banner is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_resource_dynamic_muti_0".equals(tag)) {
          return new ItemResourceDynamicMutiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_dynamic_muti is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_send_wx_0".equals(tag)) {
          return new ItemSendWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_wx is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_share_image_0".equals(tag)) {
          return new ItemShareImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_image is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_share_menu_0".equals(tag)) {
          return new ItemShareMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_menu is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_share_poster_0".equals(tag)) {
          return new ItemSharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_poster is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_share_poster_bottom_0".equals(tag)) {
          return new ItemSharePosterBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_poster_bottom is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_shortcut_phrase_0".equals(tag)) {
          return new ItemShortcutPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortcut_phrase is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_shortcut_phrase_list_0".equals(tag)) {
          return new ItemShortcutPhraseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortcut_phrase_list is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_simple_comment_0".equals(tag)) {
          return new ItemSimpleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_comment is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_small_picture_0".equals(tag)) {
          return new ItemSmallPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_picture is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_special_goods_0".equals(tag)) {
          return new ItemSpecialGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_goods is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_step_0".equals(tag)) {
          return new ItemStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_step is invalid. Received: " + tag);
      }
      // item_svip_activate_banner_common_image, number 273, first of the five svip banner cases.
      // The vip banner counterpart, number 289, checks a tag without the s.
      case  273: {
        if ("layout/item_svip_activate_banner_common_image_0".equals(tag)) {
          return new ItemSvipActivateBannerCommonImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_activate_banner_common_image is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_svip_activate_banner_invisibility_0".equals(tag)) {
          return new ItemSvipActivateBannerInvisibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_activate_banner_invisibility is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_svip_activate_banner_m_more_dynamic_0".equals(tag)) {
          return new ItemSvipActivateBannerMMoreDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_activate_banner_m_more_dynamic is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_svip_activate_banner_m_recommend_0".equals(tag)) {
          return new ItemSvipActivateBannerMRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_activate_banner_m_recommend is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_svip_activate_banner_m_who_see_me_0".equals(tag)) {
          return new ItemSvipActivateBannerMWhoSeeMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_activate_banner_m_who_see_me is invalid. Received: " + tag);
      }
      // item_tag_common builds FlowCommonBindingImpl. Keep the tag literal and the class together
      // when moving this case, since nothing else in the class relates them.
      case  278: {
        if ("layout/item_tag_common_0".equals(tag)) {
          // FlowCommonBindingImpl is created for the item_tag_common layout; its name gives no
          // hint of that layout.
          return new FlowCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_common is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_unlock_history_0".equals(tag)) {
          return new ItemUnlockHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unlock_history is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_upfront_payment_options_0".equals(tag)) {
          return new ItemUpfrontPaymentOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upfront_payment_options is invalid. Received: " + tag);
      }
      // item_upload_image, number 281. item_upload_image_add (282) has a longer tag with the same
      // prefix; the exact comparison keeps the two apart.
      case  281: {
        if ("layout/item_upload_image_0".equals(tag)) {
          return new ItemUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_image is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_upload_image_add_0".equals(tag)) {
          return new ItemUploadImageAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_image_add is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_user_detail_album_image_0".equals(tag)) {
          return new ItemUserDetailAlbumImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_album_image is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_user_detail_album_video_0".equals(tag)) {
          return new ItemUserDetailAlbumVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_album_video is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_user_detail_dynamic_0".equals(tag)) {
          return new ItemUserDetailDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_dynamic is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_user_info_pic_0".equals(tag)) {
          return new ItemUserInfoPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_pic is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_user_resource_indicator_0".equals(tag)) {
          return new ItemUserResourceIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_resource_indicator is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_userstate_wheel_0".equals(tag)) {
          return new ItemUserstateWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_userstate_wheel is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_vip_activate_banner_common_image_0".equals(tag)) {
          return new ItemVipActivateBannerCommonImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_common_image is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_vip_activate_banner_f_more_dynamic_0".equals(tag)) {
          return new ItemVipActivateBannerFMoreDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_f_more_dynamic is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_vip_activate_banner_f_recommend_0".equals(tag)) {
          return new ItemVipActivateBannerFRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_f_recommend is invalid. Received: " + tag);
      }
      // item_vip_activate_banner_f_who_see_me, number 292, last of the f_ variants.
      case  292: {
        if ("layout/item_vip_activate_banner_f_who_see_me_0".equals(tag)) {
          return new ItemVipActivateBannerFWhoSeeMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_f_who_see_me is invalid. Received: " + tag);
      }
      // item_vip_activate_banner_invisibility, number 293, placed between the f_ and m_ variants
      // by its name.
      case  293: {
        if ("layout/item_vip_activate_banner_invisibility_0".equals(tag)) {
          return new ItemVipActivateBannerInvisibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_invisibility is invalid. Received: " + tag);
      }
      // item_vip_activate_banner_m_burn_after_read, number 294, the first m_ variant.
      case  294: {
        if ("layout/item_vip_activate_banner_m_burn_after_read_0".equals(tag)) {
          return new ItemVipActivateBannerMBurnAfterReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_m_burn_after_read is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_vip_activate_banner_m_more_dynamic_0".equals(tag)) {
          return new ItemVipActivateBannerMMoreDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_m_more_dynamic is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_vip_activate_banner_m_recommend_0".equals(tag)) {
          return new ItemVipActivateBannerMRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_m_recommend is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_vip_activate_banner_m_who_see_me_0".equals(tag)) {
          return new ItemVipActivateBannerMWhoSeeMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_m_who_see_me is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_vip_activate_banner_unlock_wx_0".equals(tag)) {
          return new ItemVipActivateBannerUnlockWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_activate_banner_unlock_wx is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_vip_banner_one_key_say_hello_0".equals(tag)) {
          return new ItemVipBannerOneKeySayHelloBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_banner_one_key_say_hello is invalid. Received: " + tag);
      }
      // item_vip_price, number 300, the highest number this helper answers;
      // item_vip_price_activate (301) continues in internalGetViewDataBinding6.
      case  300: {
        if ("layout/item_vip_price_0".equals(tag)) {
          return new ItemVipPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_price is invalid. Received: " + tag);
      }
      // Any number without a case lands here and yields null, where the other helpers place a
      // return after their switch.
      default: {
        return null;
      }
    }
  }

  /**
   * Serves numbers 301 to 344, selected when (n-1)/50 equals 6, using the same compare, then build
   * or throw, steps as the other helpers. Adding layouts 345 to 350 would extend this switch; 351
   * onwards would need another helper and another case in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch below covers 44 numbers, 301 to 344, fewer than the 50 the other helpers hold,
    // because the table ends at 344.
    switch(internalId) {
      // item_vip_price_activate, number 301, the first case of this helper.
      case  301: {
        if ("layout/item_vip_price_activate_0".equals(tag)) {
          return new ItemVipPriceActivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_price_activate is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_vip_price_qudao_0".equals(tag)) {
          return new ItemVipPriceQudaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_price_qudao is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_vip_price_svip_0".equals(tag)) {
          return new ItemVipPriceSvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_price_svip is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_vip_price_svip_activate_0".equals(tag)) {
          return new ItemVipPriceSvipActivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_price_svip_activate is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_vip_privilege_prepay_0".equals(tag)) {
          return new ItemVipPrivilegePrepayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_privilege_prepay is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_wechat_list_add_0".equals(tag)) {
          return new ItemWechatListAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wechat_list_add is invalid. Received: " + tag);
      }
      // layout_home_recommend_skeleton, number 307, the first entry after the item_ layouts.
      case  307: {
        if ("layout/layout_home_recommend_skeleton_0".equals(tag)) {
          return new LayoutHomeRecommendSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_recommend_skeleton is invalid. Received: " + tag);
      }
      // The tag is layout/layout_input_recordvoice_0, and the object created is a
      // RecordVoiceBindingImpl.
      case  308: {
        if ("layout/layout_input_recordvoice_0".equals(tag)) {
          return new RecordVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_recordvoice is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/layout_material_bottom_menu_0".equals(tag)) {
          return new LayoutMaterialBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_material_bottom_menu is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/layout_material_dynamic_preview_0".equals(tag)) {
          return new LayoutMaterialDynamicPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_material_dynamic_preview is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/layout_material_title_info_0".equals(tag)) {
          return new LayoutMaterialTitleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_material_title_info is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/layout_material_user_info_0".equals(tag)) {
          return new LayoutMaterialUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_material_user_info is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/layout_mine_vip_privilege_0".equals(tag)) {
          return new LayoutMineVipPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_vip_privilege is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/layout_mine_wallet_0".equals(tag)) {
          return new LayoutMineWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_wallet is invalid. Received: " + tag);
      }
      // layout_modify_userinfo_base_info, number 315, first of five layout_modify_userinfo_ cases
      // (315 to 319) that share a tag prefix.
      case  315: {
        if ("layout/layout_modify_userinfo_base_info_0".equals(tag)) {
          return new LayoutModifyUserinfoBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_userinfo_base_info is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/layout_modify_userinfo_contact_details_0".equals(tag)) {
          return new LayoutModifyUserinfoContactDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_userinfo_contact_details is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/layout_modify_userinfo_data_integrity_0".equals(tag)) {
          return new LayoutModifyUserinfoDataIntegrityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_userinfo_data_integrity is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/layout_modify_userinfo_my_tag_0".equals(tag)) {
          return new LayoutModifyUserinfoMyTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_userinfo_my_tag is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/layout_modify_userinfo_self_introduction_0".equals(tag)) {
          return new LayoutModifyUserinfoSelfIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_userinfo_self_introduction is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/layout_paybutton_tip_0".equals(tag)) {
          return new LayoutPaybuttonTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_paybutton_tip is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/main_bottom_tab_0".equals(tag)) {
          return new MainBottomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_bottom_tab is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/main_item_tab_layout_0".equals(tag)) {
          return new MainItemTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_item_tab_layout is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/member_centre_svip_card_0".equals(tag)) {
          return new MemberCentreSvipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_centre_svip_card is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/member_centre_vip_card_0".equals(tag)) {
          return new MemberCentreVipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_centre_vip_card is invalid. Received: " + tag);
      }
      // message_list_wechat_header_view is served by WechatHeaderBindingImpl.
      case  325: {
        if ("layout/message_list_wechat_header_view_0".equals(tag)) {
          return new WechatHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_list_wechat_header_view is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/newcommer_gift_bag_0".equals(tag)) {
          return new NewcommerGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newcommer_gift_bag is invalid. Received: " + tag);
      }
      // pay_wechat_an_alipay_view, number 327. The cases here run in numeric order, unlike the
      // order in which the three payment constants were declared.
      case  327: {
        if ("layout/pay_wechat_an_alipay_view_0".equals(tag)) {
          return new PayWechatAnAlipayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_wechat_an_alipay_view is invalid. Received: " + tag);
      }
      // payment_button, number 328. Its constant was declared before 327's, which has no effect on
      // dispatch, since only the number reaches this switch.
      case  328: {
        if ("layout/payment_button_0".equals(tag)) {
          return new PaymentButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_button is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/payment_more_view_0".equals(tag)) {
          return new PaymentMoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_more_view is invalid. Received: " + tag);
      }
      // picture_one_sheet, number 330. The three picture_ cases are numbered by name spelling: one
      // 330, three 331, two 332.
      case  330: {
        if ("layout/picture_one_sheet_0".equals(tag)) {
          return new PictureOneSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_one_sheet is invalid. Received: " + tag);
      }
      // picture_three_sheet, number 331.
      case  331: {
        if ("layout/picture_three_sheet_0".equals(tag)) {
          return new PictureThreeSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_three_sheet is invalid. Received: " + tag);
      }
      // picture_two_sheet, number 332, the last of the three picture_ cases.
      case  332: {
        if ("layout/picture_two_sheet_0".equals(tag)) {
          return new PictureTwoSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_two_sheet is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/popup_message_0".equals(tag)) {
          return new PopupMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_message is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/prepayment_goods_layout_0".equals(tag)) {
          return new PrepaymentGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prepayment_goods_layout is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/recycler_view_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/reds_in_same_city_layout_0".equals(tag)) {
          return new RedsInSameCityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reds_in_same_city_layout is invalid. Received: " + tag);
      }
      // toast_success, number 337; toast_warn follows at 338 with its own tag and class.
      case  337: {
        if ("layout/toast_success_0".equals(tag)) {
          return new ToastSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_success is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/toast_warn_0".equals(tag)) {
          return new ToastWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_warn is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/upload_view_0".equals(tag)) {
          return new UploadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_view is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/user_resource_detail_guide_mask_0".equals(tag)) {
          return new UserResourceDetailGuideMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_resource_detail_guide_mask is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/view_home_activity_0".equals(tag)) {
          return new ViewHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_activity is invalid. Received: " + tag);
      }
      // view_recycler, number 342, built as ViewRecyclerBindingImpl; recycler_view (335) is a
      // separate case.
      case  342: {
        if ("layout/view_recycler_0".equals(tag)) {
          return new ViewRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
      }
      // view_wechat_info, number 343, built as ViewWechatInfoBindingImpl.
      case  343: {
        if ("layout/view_wechat_info_0".equals(tag)) {
          return new ViewWechatInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wechat_info is invalid. Received: " + tag);
      }
      // wechat_info_view, number 344, the last case of the last helper, served by
      // WechatInfoBindingImpl.
      case  344: {
        if ("layout/wechat_info_view_0".equals(tag)) {
          return new WechatInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wechat_info_view is invalid. Received: " + tag);
      }
    }
    // Returns null for any number from 301 to 350 without a case; 345 to 350 currently have none,
    // and no entry in the lookup table produces them.
    return null;
  }

  /**
   * Entry point for a single root view: takes the R.layout id the view was inflated from and
   * returns its binding, or null when the id is not one of this module's 344 layouts. Worked
   * example: for R.layout.fragment_home the table gives 142, (142-1)/50 = 2, and
   * internalGetViewDataBinding2 case 142 checks the tag layout/fragment_home_0 before creating a
   * FragmentHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // find which method will have it. -1 is necessary because first id starts with 1;
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an id it does not hold, so this test sends each foreign
    // layout id straight to the final return null without touching the view. Starting the
    // numbering at 1 is what makes 0 usable as the not-found marker.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout id is known to belong here. A view with no tag but an
      // unknown layout id therefore yields null instead of an exception.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error: the RuntimeException
      // stops the call instead of returning the null that stands for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the helper: 1 to 50 give 0, 51 to 100 give 1, and so on up to 301
      // to 344, which give 6. For example, 53 gives 52/50 = 1, and 344 gives 343/50 = 6.
      switch((localizedLayoutId-1)/50) {
        // Each case forwards the same four values unchanged; the helpers differ only in which
        // numbers their own switches contain.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 1 means a number from 51 to 100, the range internalGetViewDataBinding1 covers.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 5 means a number from 251 to 300, which internalGetViewDataBinding5 answers
        // with its switch and default branch.
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 6 is the highest the table can produce. A number above 350 would give 7, match
        // no case here, and fall to the null below.
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; apart from a thrown exception,
    // this null is the only outcome other than a binding.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. It looks up the number and
   * checks the first view's tag as the single-view method does, but it calls no helper. For every
   * layout of this module it therefore returns null after the check, or throws when the tag is
   * missing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; 0 means the layout id is not one of the 344 in
    // this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown id the array is not examined at all, so a first view with no tag causes no
    // exception in that case.
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; tags on the other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a missing tag on a known layout raises RuntimeException
        // instead of producing null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Each path that does not throw ends here, so this method never returns a binding.
    return null;
  }

  /**
   * Reverse lookup from a tag string to this module's R.layout id, backed by InnerLayoutIdLookup.
   * Worked example: layout/activity_main_0 yields R.layout.activity_main, while a tag that is not
   * in the map, or a null tag, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null gives the same result as an unmatched tag. It also means a call with a
    // null tag does not initialise InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that holder class, so its 344 puts
    // run on the first getLayoutId call with a non-null tag rather than when this mapper class is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing matters: returning tmpVal directly as an int would throw
    // NullPointerException for any tag missing from the map. 0 is returned instead, and Android
    // never assigns 0 as a resource id, so it cannot be confused with a real layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its name. The table behind it holds one entry, so only id 0 has a
   * name, _all, and every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The first call here also initialises
    // InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as it is, including null; no default string is put in its place.
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages this module relies on. A new ArrayList of fresh mapper
   * instances is built on each call, so a caller can keep or change the list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 equals the number of add calls below, so the list does not grow while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The androidx base-adapters mapper comes first. ArrayList keeps insertion order, so the
    // remaining thirteen entries follow in the order written.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each entry is a new instance of a class named DataBinderMapperImpl from another package,
    // made with a no-argument constructor.
    result.add(new com.belnetec.baselibrary.DataBinderMapperImpl());
    result.add(new com.belnetec.common.DataBinderMapperImpl());
    result.add(new com.belnetec.common.widget.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    result.add(new com.belnetec.imui.DataBinderMapperImpl());
    result.add(new com.belnetec.imui.chatinput.DataBinderMapperImpl());
    result.add(new com.belnetec.permissions.DataBinderMapperImpl());
    result.add(new com.belnetec.picture.lib.DataBinderMapperImpl());
    result.add(new com.belnetec.recyclerhelper.DataBinderMapperImpl());
    result.add(new com.belnetec.videoplayer.DataBinderMapperImpl());
    result.add(new com.luck.lib.camerax.DataBinderMapperImpl());
    result.add(new com.vector.update_app.DataBinderMapperImpl());
    result.add(new com.zaaach.citypicker.DataBinderMapperImpl());
    // The returned list holds exactly fourteen mappers and does not include this mapper itself.
    return result;
  }


  /**
   * Holder for the tag-to-layout map used by getLayoutId. As a separate nested class, its static
   * block runs only when sKeys is first read, not when DataBinderMapperImpl is initialised. Java
   * class initialisation runs it once even if several threads call getLayoutId at the same moment.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 344 up to 512 buckets, whose resize threshold at the
     * default load factor of 0.75 is 384, so the 344 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(344);

    static {
      // Every key has the form "layout/" + layout resource name + "_0", and it maps to the
      // matching com.belnetec.app.R.layout id. For example, "layout/activity_about_me_0"
      // yields R.layout.activity_about_me. Matching is exact, whole-string HashMap equality,
      // so a tag with any other prefix or suffix finds nothing. HashMap.get returns null for
      // it, and callers must treat null as "no binding layout for this tag".
      sKeys.put("layout/activity_about_me_0", com.belnetec.app.R.layout.activity_about_me);
      // The tag strings here must be identical to the ones compared in the
      // internalGetViewDataBinding helpers; layout/activity_about_us_0, for example, is the string
      // checked in case 2 of helper 0. The values are resource ids, not the dense numbers used in
      // those helpers.
      sKeys.put("layout/activity_about_us_0", com.belnetec.app.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_logout_0", com.belnetec.app.R.layout.activity_account_logout);
      sKeys.put("layout/activity_add_shortcut_phrase_0", com.belnetec.app.R.layout.activity_add_shortcut_phrase);
      sKeys.put("layout/activity_avatar_authentication_0", com.belnetec.app.R.layout.activity_avatar_authentication);
      sKeys.put("layout/activity_bind_alipay_0", com.belnetec.app.R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_black_list_0", com.belnetec.app.R.layout.activity_black_list);
      sKeys.put("layout/activity_burn_after_reading_0", com.belnetec.app.R.layout.activity_burn_after_reading);
      sKeys.put("layout/activity_business_cooperation_0", com.belnetec.app.R.layout.activity_business_cooperation);
      sKeys.put("layout/activity_certification_center_0", com.belnetec.app.R.layout.activity_certification_center);
      sKeys.put("layout/activity_chat_0", com.belnetec.app.R.layout.activity_chat);
      sKeys.put("layout/activity_choose_gender_0", com.belnetec.app.R.layout.activity_choose_gender);
      sKeys.put("layout/activity_choose_login_method_0", com.belnetec.app.R.layout.activity_choose_login_method);
      sKeys.put("layout/activity_commission_record_detail_0", com.belnetec.app.R.layout.activity_commission_record_detail);
      sKeys.put("layout/activity_complete_infomation_0", com.belnetec.app.R.layout.activity_complete_infomation);
      sKeys.put("layout/activity_custom_filter_0", com.belnetec.app.R.layout.activity_custom_filter);
      sKeys.put("layout/activity_dynamic_notification_0", com.belnetec.app.R.layout.activity_dynamic_notification);
      sKeys.put("layout/activity_edit_remark_0", com.belnetec.app.R.layout.activity_edit_remark);
      sKeys.put("layout/activity_edit_wechat_id_0", com.belnetec.app.R.layout.activity_edit_wechat_id);
      sKeys.put("layout/activity_exchange_0", com.belnetec.app.R.layout.activity_exchange);
      sKeys.put("layout/activity_exchange_record_0", com.belnetec.app.R.layout.activity_exchange_record);
      sKeys.put("layout/activity_face_recognition_0", com.belnetec.app.R.layout.activity_face_recognition);
      sKeys.put("layout/activity_face_recognition_upload_0", com.belnetec.app.R.layout.activity_face_recognition_upload);
      // activity_feedback_and_suggestions maps back to its resource id. The binding class
      // FeedbackBindingImpl plays no part in this reverse lookup.
      sKeys.put("layout/activity_feedback_and_suggestions_0", com.belnetec.app.R.layout.activity_feedback_and_suggestions);
      sKeys.put("layout/activity_follows_and_fans_0", com.belnetec.app.R.layout.activity_follows_and_fans);
      sKeys.put("layout/activity_goddess_camera_0", com.belnetec.app.R.layout.activity_goddess_camera);
      sKeys.put("layout/activity_goddess_cert_container_0", com.belnetec.app.R.layout.activity_goddess_cert_container);
      sKeys.put("layout/activity_goddess_certification_0", com.belnetec.app.R.layout.activity_goddess_certification);
      sKeys.put("layout/activity_h5_payment_0", com.belnetec.app.R.layout.activity_h5_payment);
      sKeys.put("layout/activity_help_center_0", com.belnetec.app.R.layout.activity_help_center);
      sKeys.put("layout/activity_input_sms_verification_0", com.belnetec.app.R.layout.activity_input_sms_verification);
      sKeys.put("layout/activity_login_0", com.belnetec.app.R.layout.activity_login);
      sKeys.put("layout/activity_login_risk_auth_0", com.belnetec.app.R.layout.activity_login_risk_auth);
      sKeys.put("layout/activity_look_me_list_0", com.belnetec.app.R.layout.activity_look_me_list);
      sKeys.put("layout/activity_lunch_0", com.belnetec.app.R.layout.activity_lunch);
      // layout/activity_main_0 gives R.layout.activity_main. Passing that id to getDataBinder with
      // a view carrying this tag leads back to ActivityMainBindingImpl, closing the round trip.
      sKeys.put("layout/activity_main_0", com.belnetec.app.R.layout.activity_main);
      sKeys.put("layout/activity_match_resources_0", com.belnetec.app.R.layout.activity_match_resources);
      sKeys.put("layout/activity_member_centre_0", com.belnetec.app.R.layout.activity_member_centre);
      sKeys.put("layout/activity_message_setting_0", com.belnetec.app.R.layout.activity_message_setting);
      sKeys.put("layout/activity_modify_information_0", com.belnetec.app.R.layout.activity_modify_information);
      sKeys.put("layout/activity_more_setting_0", com.belnetec.app.R.layout.activity_more_setting);
      sKeys.put("layout/activity_my_dynamic_0", com.belnetec.app.R.layout.activity_my_dynamic);
      sKeys.put("layout/activity_my_fans_list_0", com.belnetec.app.R.layout.activity_my_fans_list);
      sKeys.put("layout/activity_my_wallet_0", com.belnetec.app.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_my_wechat_list_0", com.belnetec.app.R.layout.activity_my_wechat_list);
      sKeys.put("layout/activity_nearby_resource_0", com.belnetec.app.R.layout.activity_nearby_resource);
      sKeys.put("layout/activity_one_click_greeting_0", com.belnetec.app.R.layout.activity_one_click_greeting);
      sKeys.put("layout/activity_one_click_list_greeting_0", com.belnetec.app.R.layout.activity_one_click_list_greeting);
      sKeys.put("layout/activity_onekey_login_0", com.belnetec.app.R.layout.activity_onekey_login);
      sKeys.put("layout/activity_picture_dynamic_preview_0", com.belnetec.app.R.layout.activity_picture_dynamic_preview);
      sKeys.put("layout/activity_push_notice_manager_0", com.belnetec.app.R.layout.activity_push_notice_manager);
      sKeys.put("layout/activity_release_0", com.belnetec.app.R.layout.activity_release);
      // activity_report maps to its resource id; as with every entry, the value is a resource id,
      // not the dense number 53.
      sKeys.put("layout/activity_report_0", com.belnetec.app.R.layout.activity_report);
      sKeys.put("layout/activity_setting_0", com.belnetec.app.R.layout.activity_setting);
      sKeys.put("layout/activity_share_poster_0", com.belnetec.app.R.layout.activity_share_poster);
      sKeys.put("layout/activity_sms_verification_login_or_register_0", com.belnetec.app.R.layout.activity_sms_verification_login_or_register);
      sKeys.put("layout/activity_start_certification_0", com.belnetec.app.R.layout.activity_start_certification);
      sKeys.put("layout/activity_super_exposure_0", com.belnetec.app.R.layout.activity_super_exposure);
      sKeys.put("layout/activity_user_info_preview_0", com.belnetec.app.R.layout.activity_user_info_preview);
      sKeys.put("layout/activity_user_resource_detail_0", com.belnetec.app.R.layout.activity_user_resource_detail);
      sKeys.put("layout/activity_vip_open_record_0", com.belnetec.app.R.layout.activity_vip_open_record);
      sKeys.put("layout/activity_withdraw_0", com.belnetec.app.R.layout.activity_withdraw);
      sKeys.put("layout/album_encryption_layout_0", com.belnetec.app.R.layout.album_encryption_layout);
      sKeys.put("layout/bottom_dialog_fragment_bind_alipay_0", com.belnetec.app.R.layout.bottom_dialog_fragment_bind_alipay);
      sKeys.put("layout/bottom_dialog_fragment_city_filter_0", com.belnetec.app.R.layout.bottom_dialog_fragment_city_filter);
      sKeys.put("layout/bottom_dialog_fragment_custom_filter_0", com.belnetec.app.R.layout.bottom_dialog_fragment_custom_filter);
      sKeys.put("layout/bottom_dialog_fragment_dynamic_select_0", com.belnetec.app.R.layout.bottom_dialog_fragment_dynamic_select);
      sKeys.put("layout/bottom_dialog_fragment_filter_picker_0", com.belnetec.app.R.layout.bottom_dialog_fragment_filter_picker);
      sKeys.put("layout/bottom_dialog_fragment_good_looks_0", com.belnetec.app.R.layout.bottom_dialog_fragment_good_looks);
      sKeys.put("layout/bottom_dialog_fragment_one_click_greet_0", com.belnetec.app.R.layout.bottom_dialog_fragment_one_click_greet);
      sKeys.put("layout/bottom_dialog_fragment_real_person_0", com.belnetec.app.R.layout.bottom_dialog_fragment_real_person);
      sKeys.put("layout/bottom_dialog_fragment_set_userstate_0", com.belnetec.app.R.layout.bottom_dialog_fragment_set_userstate);
      sKeys.put("layout/bottom_dialog_fragment_similarity_0", com.belnetec.app.R.layout.bottom_dialog_fragment_similarity);
      sKeys.put("layout/bottom_dialog_fragment_view_wechat_0", com.belnetec.app.R.layout.bottom_dialog_fragment_view_wechat);
      sKeys.put("layout/bottom_input_layout_0", com.belnetec.app.R.layout.bottom_input_layout);
      sKeys.put("layout/chat_input_view_0", com.belnetec.app.R.layout.chat_input_view);
      sKeys.put("layout/dialog_app_protocol_0", com.belnetec.app.R.layout.dialog_app_protocol);
      sKeys.put("layout/dialog_bottom_fragment_vip_prompt_activate_0", com.belnetec.app.R.layout.dialog_bottom_fragment_vip_prompt_activate);
      sKeys.put("layout/dialog_bottom_tip_0", com.belnetec.app.R.layout.dialog_bottom_tip);
      sKeys.put("layout/dialog_bottom_tip2_0", com.belnetec.app.R.layout.dialog_bottom_tip2);
      sKeys.put("layout/dialog_choose_gender_tip_0", com.belnetec.app.R.layout.dialog_choose_gender_tip);
      sKeys.put("layout/dialog_emoji_level_0", com.belnetec.app.R.layout.dialog_emoji_level);
      // dialog_fragment2_bind_mobile_0 and dialog_fragment_bind_mobile_0 are different keys
      // leading to different resource ids.
      sKeys.put("layout/dialog_fragment2_bind_mobile_0", com.belnetec.app.R.layout.dialog_fragment2_bind_mobile);
      sKeys.put("layout/dialog_fragment_announcement_0", com.belnetec.app.R.layout.dialog_fragment_announcement);
      sKeys.put("layout/dialog_fragment_authentication_0", com.belnetec.app.R.layout.dialog_fragment_authentication);
      sKeys.put("layout/dialog_fragment_bind_mobile_0", com.belnetec.app.R.layout.dialog_fragment_bind_mobile);
      sKeys.put("layout/dialog_fragment_common_shortcuts_0", com.belnetec.app.R.layout.dialog_fragment_common_shortcuts);
      sKeys.put("layout/dialog_fragment_e_coins_get_0", com.belnetec.app.R.layout.dialog_fragment_e_coins_get);
      sKeys.put("layout/dialog_fragment_ecurr_recharge_0", com.belnetec.app.R.layout.dialog_fragment_ecurr_recharge);
      sKeys.put("layout/dialog_fragment_goddess_cert_0", com.belnetec.app.R.layout.dialog_fragment_goddess_cert);
      sKeys.put("layout/dialog_fragment_main_activity_0", com.belnetec.app.R.layout.dialog_fragment_main_activity);
      sKeys.put("layout/dialog_fragment_male_recommend_0", com.belnetec.app.R.layout.dialog_fragment_male_recommend);
      sKeys.put("layout/dialog_fragment_payment_confirm_0", com.belnetec.app.R.layout.dialog_fragment_payment_confirm);
      sKeys.put("layout/dialog_fragment_payment_options_0", com.belnetec.app.R.layout.dialog_fragment_payment_options);
      sKeys.put("layout/dialog_fragment_real_person_auth_result_0", com.belnetec.app.R.layout.dialog_fragment_real_person_auth_result);
      sKeys.put("layout/dialog_fragment_reason_for_payment_0", com.belnetec.app.R.layout.dialog_fragment_reason_for_payment);
      sKeys.put("layout/dialog_fragment_receivable_commission_0", com.belnetec.app.R.layout.dialog_fragment_receivable_commission);
      sKeys.put("layout/dialog_fragment_remain_unlock_0", com.belnetec.app.R.layout.dialog_fragment_remain_unlock);
      sKeys.put("layout/dialog_fragment_select_payment_method_0", com.belnetec.app.R.layout.dialog_fragment_select_payment_method);
      sKeys.put("layout/dialog_fragment_self_label_0", com.belnetec.app.R.layout.dialog_fragment_self_label);
      // layout/dialog_fragment_share_vip_0 is the first key belonging to the range that helper 2
      // serves. The map itself has no notion of those ranges; it stores one flat set of 344 keys.
      sKeys.put("layout/dialog_fragment_share_vip_0", com.belnetec.app.R.layout.dialog_fragment_share_vip);
      sKeys.put("layout/dialog_fragment_shooting_error_0", com.belnetec.app.R.layout.dialog_fragment_shooting_error);
      sKeys.put("layout/dialog_fragment_show_vip_0", com.belnetec.app.R.layout.dialog_fragment_show_vip);
      sKeys.put("layout/dialog_fragment_start_real_person_auth_0", com.belnetec.app.R.layout.dialog_fragment_start_real_person_auth);
      sKeys.put("layout/dialog_fragment_system_recommend_foucs_list_0", com.belnetec.app.R.layout.dialog_fragment_system_recommend_foucs_list);
      sKeys.put("layout/dialog_fragment_time_slot_0", com.belnetec.app.R.layout.dialog_fragment_time_slot);
      sKeys.put("layout/dialog_fragment_unlock_private_chat_and_wechat_0", com.belnetec.app.R.layout.dialog_fragment_unlock_private_chat_and_wechat);
      sKeys.put("layout/dialog_fragment_user_agreement_tip_0", com.belnetec.app.R.layout.dialog_fragment_user_agreement_tip);
      sKeys.put("layout/dialog_fragment_user_detail_info_0", com.belnetec.app.R.layout.dialog_fragment_user_detail_info);
      sKeys.put("layout/dialog_fragment_view_wechat_0", com.belnetec.app.R.layout.dialog_fragment_view_wechat);
      sKeys.put("layout/dialog_fragment_vip_privilege_prepay_0", com.belnetec.app.R.layout.dialog_fragment_vip_privilege_prepay);
      sKeys.put("layout/dialog_fragment_vip_prompt_activate_0", com.belnetec.app.R.layout.dialog_fragment_vip_prompt_activate);
      sKeys.put("layout/dialog_fragment_vip_success_opened_0", com.belnetec.app.R.layout.dialog_fragment_vip_success_opened);
      sKeys.put("layout/dialog_fragment_wechat_public_account_0", com.belnetec.app.R.layout.dialog_fragment_wechat_public_account);
      sKeys.put("layout/emoji_container_0", com.belnetec.app.R.layout.emoji_container);
      sKeys.put("layout/empty_dynamic_0", com.belnetec.app.R.layout.empty_dynamic);
      sKeys.put("layout/fragment_add_customer_service_0", com.belnetec.app.R.layout.fragment_add_customer_service);
      sKeys.put("layout/fragment_authentication_failed_0", com.belnetec.app.R.layout.fragment_authentication_failed);
      sKeys.put("layout/fragment_authentication_not_certified_0", com.belnetec.app.R.layout.fragment_authentication_not_certified);
      sKeys.put("layout/fragment_authentication_review_0", com.belnetec.app.R.layout.fragment_authentication_review);
      sKeys.put("layout/fragment_authentication_successful_0", com.belnetec.app.R.layout.fragment_authentication_successful);
      sKeys.put("layout/fragment_avatar_similarity_0", com.belnetec.app.R.layout.fragment_avatar_similarity);
      sKeys.put("layout/fragment_certification_0", com.belnetec.app.R.layout.fragment_certification);
      sKeys.put("layout/fragment_certification_add_contact_0", com.belnetec.app.R.layout.fragment_certification_add_contact);
      sKeys.put("layout/fragment_certified_complete_information_0", com.belnetec.app.R.layout.fragment_certified_complete_information);
      sKeys.put("layout/fragment_certified_upload_image_0", com.belnetec.app.R.layout.fragment_certified_upload_image);
      sKeys.put("layout/fragment_city_list_0", com.belnetec.app.R.layout.fragment_city_list);
      sKeys.put("layout/fragment_comment_0", com.belnetec.app.R.layout.fragment_comment);
      sKeys.put("layout/fragment_commission_0", com.belnetec.app.R.layout.fragment_commission);
      sKeys.put("layout/fragment_community_0", com.belnetec.app.R.layout.fragment_community);
      sKeys.put("layout/fragment_community_child_0", com.belnetec.app.R.layout.fragment_community_child);
      sKeys.put("layout/fragment_daily_0", com.belnetec.app.R.layout.fragment_daily);
      sKeys.put("layout/fragment_daily_item_0", com.belnetec.app.R.layout.fragment_daily_item);
      sKeys.put("layout/fragment_dynamic_0", com.belnetec.app.R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_child_0", com.belnetec.app.R.layout.fragment_dynamic_child);
      sKeys.put("layout/fragment_e_currency_0", com.belnetec.app.R.layout.fragment_e_currency);
      sKeys.put("layout/fragment_emoji_container_0", com.belnetec.app.R.layout.fragment_emoji_container);
      sKeys.put("layout/fragment_emoji_list_0", com.belnetec.app.R.layout.fragment_emoji_list);
      sKeys.put("layout/fragment_extend_0", com.belnetec.app.R.layout.fragment_extend);
      sKeys.put("layout/fragment_face_recognition_0", com.belnetec.app.R.layout.fragment_face_recognition);
      sKeys.put("layout/fragment_find_recommend_0", com.belnetec.app.R.layout.fragment_find_recommend);
      sKeys.put("layout/fragment_home_0", com.belnetec.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_same_city_0", com.belnetec.app.R.layout.fragment_home_same_city);
      sKeys.put("layout/fragment_impression_0", com.belnetec.app.R.layout.fragment_impression);
      sKeys.put("layout/fragment_main_find_0", com.belnetec.app.R.layout.fragment_main_find);
      sKeys.put("layout/fragment_material_0", com.belnetec.app.R.layout.fragment_material);
      sKeys.put("layout/fragment_member_centre_vip_0", com.belnetec.app.R.layout.fragment_member_centre_vip);
      sKeys.put("layout/fragment_message_0", com.belnetec.app.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine1_0", com.belnetec.app.R.layout.fragment_mine1);
      sKeys.put("layout/fragment_mine_dynamic_0", com.belnetec.app.R.layout.fragment_mine_dynamic);
      sKeys.put("layout/fragment_mine_function_0", com.belnetec.app.R.layout.fragment_mine_function);
      sKeys.put("layout/fragment_my_attention_list_0", com.belnetec.app.R.layout.fragment_my_attention_list);
      sKeys.put("layout/fragment_normal_vip_activiate_0", com.belnetec.app.R.layout.fragment_normal_vip_activiate);
      sKeys.put("layout/fragment_personal_information_dynamic_0", com.belnetec.app.R.layout.fragment_personal_information_dynamic);
      sKeys.put("layout/fragment_picture_preview_0", com.belnetec.app.R.layout.fragment_picture_preview);
      sKeys.put("layout/fragment_picture_selector_0", com.belnetec.app.R.layout.fragment_picture_selector);
      sKeys.put("layout/fragment_prepayment_goods_0", com.belnetec.app.R.layout.fragment_prepayment_goods);
      sKeys.put("layout/fragment_recommend_0", com.belnetec.app.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_recommend_child_0", com.belnetec.app.R.layout.fragment_recommend_child);
      sKeys.put("layout/fragment_record_voice_0", com.belnetec.app.R.layout.fragment_record_voice);
      sKeys.put("layout/fragment_refresh_recycler_0", com.belnetec.app.R.layout.fragment_refresh_recycler);
      sKeys.put("layout/fragment_release_album_0", com.belnetec.app.R.layout.fragment_release_album);
      sKeys.put("layout/fragment_release_dynamic_0", com.belnetec.app.R.layout.fragment_release_dynamic);
      sKeys.put("layout/fragment_select_topic_0", com.belnetec.app.R.layout.fragment_select_topic);
      sKeys.put("layout/fragment_send_shortcut_phrase_0", com.belnetec.app.R.layout.fragment_send_shortcut_phrase);
      sKeys.put("layout/fragment_send_wx_0", com.belnetec.app.R.layout.fragment_send_wx);
      sKeys.put("layout/fragment_vip_activate_goods_0", com.belnetec.app.R.layout.fragment_vip_activate_goods);
      sKeys.put("layout/fragment_withdraw_record_0", com.belnetec.app.R.layout.fragment_withdraw_record);
      sKeys.put("layout/gift_container_0", com.belnetec.app.R.layout.gift_container);
      sKeys.put("layout/header_banner_0", com.belnetec.app.R.layout.header_banner);
      sKeys.put("layout/home_item_tab_0", com.belnetec.app.R.layout.home_item_tab);
      // item_account_logout_0 maps to its resource id, which getDataBinder turns into the dense
      // number 172.
      sKeys.put("layout/item_account_logout_0", com.belnetec.app.R.layout.item_account_logout);
      sKeys.put("layout/item_add_my_wechat_0", com.belnetec.app.R.layout.item_add_my_wechat);
      sKeys.put("layout/item_add_photos_0", com.belnetec.app.R.layout.item_add_photos);
      sKeys.put("layout/item_add_user_gallery_0", com.belnetec.app.R.layout.item_add_user_gallery);
      sKeys.put("layout/item_add_wx_0", com.belnetec.app.R.layout.item_add_wx);
      sKeys.put("layout/item_album_mine_0", com.belnetec.app.R.layout.item_album_mine);
      sKeys.put("layout/item_base_operation_person_0", com.belnetec.app.R.layout.item_base_operation_person);
      sKeys.put("layout/item_base_user_info_0", com.belnetec.app.R.layout.item_base_user_info);
      sKeys.put("layout/item_bottom_tip_0", com.belnetec.app.R.layout.item_bottom_tip);
      sKeys.put("layout/item_bottom_tip2_0", com.belnetec.app.R.layout.item_bottom_tip2);
      sKeys.put("layout/item_certification_0", com.belnetec.app.R.layout.item_certification);
      sKeys.put("layout/item_certification_dialog_private_0", com.belnetec.app.R.layout.item_certification_dialog_private);
      sKeys.put("layout/item_chat_pic_0", com.belnetec.app.R.layout.item_chat_pic);
      sKeys.put("layout/item_city_select_0", com.belnetec.app.R.layout.item_city_select);
      sKeys.put("layout/item_comment_0", com.belnetec.app.R.layout.item_comment);
      sKeys.put("layout/item_commission_record_0", com.belnetec.app.R.layout.item_commission_record);
      sKeys.put("layout/item_commonly_used_0", com.belnetec.app.R.layout.item_commonly_used);
      sKeys.put("layout/item_community_0", com.belnetec.app.R.layout.item_community);
      sKeys.put("layout/item_container_menu_0", com.belnetec.app.R.layout.item_container_menu);
      sKeys.put("layout/item_conversation_header_0", com.belnetec.app.R.layout.item_conversation_header);
      sKeys.put("layout/item_cus_filter_select_0", com.belnetec.app.R.layout.item_cus_filter_select);
      sKeys.put("layout/item_dialog_certification_0", com.belnetec.app.R.layout.item_dialog_certification);
      sKeys.put("layout/item_dynamic_0", com.belnetec.app.R.layout.item_dynamic);
      // item_dynamic2_0 and item_dynamic_0 are separate keys, so a lookup for one never returns
      // the other's resource id.
      sKeys.put("layout/item_dynamic2_0", com.belnetec.app.R.layout.item_dynamic2);
      sKeys.put("layout/item_dynamic_image_0", com.belnetec.app.R.layout.item_dynamic_image);
      sKeys.put("layout/item_dynamic_list_image_0", com.belnetec.app.R.layout.item_dynamic_list_image);
      sKeys.put("layout/item_dynamic_list_video_0", com.belnetec.app.R.layout.item_dynamic_list_video);
      sKeys.put("layout/item_dynamic_notification_0", com.belnetec.app.R.layout.item_dynamic_notification);
      sKeys.put("layout/item_dynamic_preview_0", com.belnetec.app.R.layout.item_dynamic_preview);
      sKeys.put("layout/item_dynamic_tab_0", com.belnetec.app.R.layout.item_dynamic_tab);
      sKeys.put("layout/item_eb_goods_0", com.belnetec.app.R.layout.item_eb_goods);
      sKeys.put("layout/item_emoji_0", com.belnetec.app.R.layout.item_emoji);
      sKeys.put("layout/item_emoji_sort_0", com.belnetec.app.R.layout.item_emoji_sort);
      sKeys.put("layout/item_exchange_goods_0", com.belnetec.app.R.layout.item_exchange_goods);
      sKeys.put("layout/item_exchange_record_0", com.belnetec.app.R.layout.item_exchange_record);
      sKeys.put("layout/item_find_recommend_0", com.belnetec.app.R.layout.item_find_recommend);
      sKeys.put("layout/item_find_same_city_user_0", com.belnetec.app.R.layout.item_find_same_city_user);
      sKeys.put("layout/item_follows_and_fans_0", com.belnetec.app.R.layout.item_follows_and_fans);
      sKeys.put("layout/item_header_text_view_0", com.belnetec.app.R.layout.item_header_text_view);
      sKeys.put("layout/item_help_center_tab_0", com.belnetec.app.R.layout.item_help_center_tab);
      sKeys.put("layout/item_help_first_0", com.belnetec.app.R.layout.item_help_first);
      sKeys.put("layout/item_help_second_0", com.belnetec.app.R.layout.item_help_second);
      // item_home_car_female_0 maps to R.layout.item_home_car_female; the class
      // ItemHomeCarBindingImpl is not involved here.
      sKeys.put("layout/item_home_car_female_0", com.belnetec.app.R.layout.item_home_car_female);
      sKeys.put("layout/item_home_card_album_0", com.belnetec.app.R.layout.item_home_card_album);
      sKeys.put("layout/item_home_recommend_0", com.belnetec.app.R.layout.item_home_recommend);
      sKeys.put("layout/item_home_recommend_activity_0", com.belnetec.app.R.layout.item_home_recommend_activity);
      sKeys.put("layout/item_home_recommend_activity_new_0", com.belnetec.app.R.layout.item_home_recommend_activity_new);
      sKeys.put("layout/item_home_recommend_album_0", com.belnetec.app.R.layout.item_home_recommend_album);
      sKeys.put("layout/item_home_recommend_banner_0", com.belnetec.app.R.layout.item_home_recommend_banner);
      sKeys.put("layout/item_home_tab_more_0", com.belnetec.app.R.layout.item_home_tab_more);
      sKeys.put("layout/item_home_top_list_0", com.belnetec.app.R.layout.item_home_top_list);
      sKeys.put("layout/item_hot_city_0", com.belnetec.app.R.layout.item_hot_city);
      sKeys.put("layout/item_image_home_0", com.belnetec.app.R.layout.item_image_home);
      sKeys.put("layout/item_male_recommend_0", com.belnetec.app.R.layout.item_male_recommend);
      sKeys.put("layout/item_member_centre_0", com.belnetec.app.R.layout.item_member_centre);
      sKeys.put("layout/item_mine_about_0", com.belnetec.app.R.layout.item_mine_about);
      sKeys.put("layout/item_mine_album_add_0", com.belnetec.app.R.layout.item_mine_album_add);
      sKeys.put("layout/item_mine_function_0", com.belnetec.app.R.layout.item_mine_function);
      sKeys.put("layout/item_modify_avatar_0", com.belnetec.app.R.layout.item_modify_avatar);
      sKeys.put("layout/item_modify_upload_image_0", com.belnetec.app.R.layout.item_modify_upload_image);
      sKeys.put("layout/item_modify_upload_video_0", com.belnetec.app.R.layout.item_modify_upload_video);
      sKeys.put("layout/item_my_album_0", com.belnetec.app.R.layout.item_my_album);
      sKeys.put("layout/item_my_attention_list_0", com.belnetec.app.R.layout.item_my_attention_list);
      sKeys.put("layout/item_my_wechat_0", com.belnetec.app.R.layout.item_my_wechat);
      sKeys.put("layout/item_nearby_resource_0", com.belnetec.app.R.layout.item_nearby_resource);
      sKeys.put("layout/item_nearby_resource_placeholder_0", com.belnetec.app.R.layout.item_nearby_resource_placeholder);
      sKeys.put("layout/item_nice_0", com.belnetec.app.R.layout.item_nice);
      sKeys.put("layout/item_no_certified_0", com.belnetec.app.R.layout.item_no_certified);
      sKeys.put("layout/item_obtain_record_0", com.belnetec.app.R.layout.item_obtain_record);
      sKeys.put("layout/item_one_click_greeting_0", com.belnetec.app.R.layout.item_one_click_greeting);
      sKeys.put("layout/item_payment_options_0", com.belnetec.app.R.layout.item_payment_options);
      sKeys.put("layout/item_personal_info_dynamic_no_img_0", com.belnetec.app.R.layout.item_personal_info_dynamic_no_img);
      sKeys.put("layout/item_personal_info_dynamic_preview_0", com.belnetec.app.R.layout.item_personal_info_dynamic_preview);
      sKeys.put("layout/item_personal_info_wechat_0", com.belnetec.app.R.layout.item_personal_info_wechat);
      sKeys.put("layout/item_personal_infomation_album_0", com.belnetec.app.R.layout.item_personal_infomation_album);
      sKeys.put("layout/item_picture_select_0", com.belnetec.app.R.layout.item_picture_select);
      sKeys.put("layout/item_prepay_svip_goods_0", com.belnetec.app.R.layout.item_prepay_svip_goods);
      sKeys.put("layout/item_prepay_vip_goods_0", com.belnetec.app.R.layout.item_prepay_vip_goods);
      sKeys.put("layout/item_reason_for_payment_0", com.belnetec.app.R.layout.item_reason_for_payment);
      sKeys.put("layout/item_reds_in_same_city_0", com.belnetec.app.R.layout.item_reds_in_same_city);
      sKeys.put("layout/item_release_tab_0", com.belnetec.app.R.layout.item_release_tab);
      sKeys.put("layout/item_reply_gift_0", com.belnetec.app.R.layout.item_reply_gift);
      sKeys.put("layout/item_reply_knapsack_0", com.belnetec.app.R.layout.item_reply_knapsack);
      sKeys.put("layout/item_reply_land_gift_0", com.belnetec.app.R.layout.item_reply_land_gift);
      sKeys.put("layout/item_report_resasons_0", com.belnetec.app.R.layout.item_report_resasons);
      sKeys.put("layout/item_resource_detail_album_image_0", com.belnetec.app.R.layout.item_resource_detail_album_image);
      sKeys.put("layout/item_resource_detail_album_video_0", com.belnetec.app.R.layout.item_resource_detail_album_video);
      sKeys.put("layout/item_resource_detail_dynamic_0", com.belnetec.app.R.layout.item_resource_detail_dynamic);
      sKeys.put("layout/item_resource_dynamic_banner_0", com.belnetec.app.R.layout.item_resource_dynamic_banner);
      sKeys.put("layout/item_resource_dynamic_muti_0", com.belnetec.app.R.layout.item_resource_dynamic_muti);
      sKeys.put("layout/item_send_wx_0", com.belnetec.app.R.layout.item_send_wx);
      sKeys.put("layout/item_share_image_0", com.belnetec.app.R.layout.item_share_image);
      sKeys.put("layout/item_share_menu_0", com.belnetec.app.R.layout.item_share_menu);
      sKeys.put("layout/item_share_poster_0", com.belnetec.app.R.layout.item_share_poster);
      sKeys.put("layout/item_share_poster_bottom_0", com.belnetec.app.R.layout.item_share_poster_bottom);
      sKeys.put("layout/item_shortcut_phrase_0", com.belnetec.app.R.layout.item_shortcut_phrase);
      sKeys.put("layout/item_shortcut_phrase_list_0", com.belnetec.app.R.layout.item_shortcut_phrase_list);
      sKeys.put("layout/item_simple_comment_0", com.belnetec.app.R.layout.item_simple_comment);
      sKeys.put("layout/item_small_picture_0", com.belnetec.app.R.layout.item_small_picture);
      sKeys.put("layout/item_special_goods_0", com.belnetec.app.R.layout.item_special_goods);
      sKeys.put("layout/item_step_0", com.belnetec.app.R.layout.item_step);
      sKeys.put("layout/item_svip_activate_banner_common_image_0", com.belnetec.app.R.layout.item_svip_activate_banner_common_image);
      sKeys.put("layout/item_svip_activate_banner_invisibility_0", com.belnetec.app.R.layout.item_svip_activate_banner_invisibility);
      sKeys.put("layout/item_svip_activate_banner_m_more_dynamic_0", com.belnetec.app.R.layout.item_svip_activate_banner_m_more_dynamic);
      sKeys.put("layout/item_svip_activate_banner_m_recommend_0", com.belnetec.app.R.layout.item_svip_activate_banner_m_recommend);
      sKeys.put("layout/item_svip_activate_banner_m_who_see_me_0", com.belnetec.app.R.layout.item_svip_activate_banner_m_who_see_me);
      // item_tag_common_0 maps to R.layout.item_tag_common, which getDataBinder later turns into
      // FlowCommonBindingImpl.
      sKeys.put("layout/item_tag_common_0", com.belnetec.app.R.layout.item_tag_common);
      sKeys.put("layout/item_unlock_history_0", com.belnetec.app.R.layout.item_unlock_history);
      sKeys.put("layout/item_upfront_payment_options_0", com.belnetec.app.R.layout.item_upfront_payment_options);
      sKeys.put("layout/item_upload_image_0", com.belnetec.app.R.layout.item_upload_image);
      sKeys.put("layout/item_upload_image_add_0", com.belnetec.app.R.layout.item_upload_image_add);
      sKeys.put("layout/item_user_detail_album_image_0", com.belnetec.app.R.layout.item_user_detail_album_image);
      sKeys.put("layout/item_user_detail_album_video_0", com.belnetec.app.R.layout.item_user_detail_album_video);
      sKeys.put("layout/item_user_detail_dynamic_0", com.belnetec.app.R.layout.item_user_detail_dynamic);
      sKeys.put("layout/item_user_info_pic_0", com.belnetec.app.R.layout.item_user_info_pic);
      sKeys.put("layout/item_user_resource_indicator_0", com.belnetec.app.R.layout.item_user_resource_indicator);
      sKeys.put("layout/item_userstate_wheel_0", com.belnetec.app.R.layout.item_userstate_wheel);
      sKeys.put("layout/item_vip_activate_banner_common_image_0", com.belnetec.app.R.layout.item_vip_activate_banner_common_image);
      sKeys.put("layout/item_vip_activate_banner_f_more_dynamic_0", com.belnetec.app.R.layout.item_vip_activate_banner_f_more_dynamic);
      sKeys.put("layout/item_vip_activate_banner_f_recommend_0", com.belnetec.app.R.layout.item_vip_activate_banner_f_recommend);
      sKeys.put("layout/item_vip_activate_banner_f_who_see_me_0", com.belnetec.app.R.layout.item_vip_activate_banner_f_who_see_me);
      sKeys.put("layout/item_vip_activate_banner_invisibility_0", com.belnetec.app.R.layout.item_vip_activate_banner_invisibility);
      sKeys.put("layout/item_vip_activate_banner_m_burn_after_read_0", com.belnetec.app.R.layout.item_vip_activate_banner_m_burn_after_read);
      sKeys.put("layout/item_vip_activate_banner_m_more_dynamic_0", com.belnetec.app.R.layout.item_vip_activate_banner_m_more_dynamic);
      sKeys.put("layout/item_vip_activate_banner_m_recommend_0", com.belnetec.app.R.layout.item_vip_activate_banner_m_recommend);
      sKeys.put("layout/item_vip_activate_banner_m_who_see_me_0", com.belnetec.app.R.layout.item_vip_activate_banner_m_who_see_me);
      sKeys.put("layout/item_vip_activate_banner_unlock_wx_0", com.belnetec.app.R.layout.item_vip_activate_banner_unlock_wx);
      sKeys.put("layout/item_vip_banner_one_key_say_hello_0", com.belnetec.app.R.layout.item_vip_banner_one_key_say_hello);
      // item_vip_price_0 maps to the resource id whose dense number, 300, is the last one answered
      // by helper 5.
      sKeys.put("layout/item_vip_price_0", com.belnetec.app.R.layout.item_vip_price);
      sKeys.put("layout/item_vip_price_activate_0", com.belnetec.app.R.layout.item_vip_price_activate);
      sKeys.put("layout/item_vip_price_qudao_0", com.belnetec.app.R.layout.item_vip_price_qudao);
      sKeys.put("layout/item_vip_price_svip_0", com.belnetec.app.R.layout.item_vip_price_svip);
      sKeys.put("layout/item_vip_price_svip_activate_0", com.belnetec.app.R.layout.item_vip_price_svip_activate);
      sKeys.put("layout/item_vip_privilege_prepay_0", com.belnetec.app.R.layout.item_vip_privilege_prepay);
      sKeys.put("layout/item_wechat_list_add_0", com.belnetec.app.R.layout.item_wechat_list_add);
      sKeys.put("layout/layout_home_recommend_skeleton_0", com.belnetec.app.R.layout.layout_home_recommend_skeleton);
      // layout_input_recordvoice_0 maps to its resource id, which getDataBinder turns into a
      // RecordVoiceBindingImpl.
      sKeys.put("layout/layout_input_recordvoice_0", com.belnetec.app.R.layout.layout_input_recordvoice);
      sKeys.put("layout/layout_material_bottom_menu_0", com.belnetec.app.R.layout.layout_material_bottom_menu);
      sKeys.put("layout/layout_material_dynamic_preview_0", com.belnetec.app.R.layout.layout_material_dynamic_preview);
      sKeys.put("layout/layout_material_title_info_0", com.belnetec.app.R.layout.layout_material_title_info);
      sKeys.put("layout/layout_material_user_info_0", com.belnetec.app.R.layout.layout_material_user_info);
      sKeys.put("layout/layout_mine_vip_privilege_0", com.belnetec.app.R.layout.layout_mine_vip_privilege);
      sKeys.put("layout/layout_mine_wallet_0", com.belnetec.app.R.layout.layout_mine_wallet);
      sKeys.put("layout/layout_modify_userinfo_base_info_0", com.belnetec.app.R.layout.layout_modify_userinfo_base_info);
      sKeys.put("layout/layout_modify_userinfo_contact_details_0", com.belnetec.app.R.layout.layout_modify_userinfo_contact_details);
      sKeys.put("layout/layout_modify_userinfo_data_integrity_0", com.belnetec.app.R.layout.layout_modify_userinfo_data_integrity);
      sKeys.put("layout/layout_modify_userinfo_my_tag_0", com.belnetec.app.R.layout.layout_modify_userinfo_my_tag);
      sKeys.put("layout/layout_modify_userinfo_self_introduction_0", com.belnetec.app.R.layout.layout_modify_userinfo_self_introduction);
      sKeys.put("layout/layout_paybutton_tip_0", com.belnetec.app.R.layout.layout_paybutton_tip);
      sKeys.put("layout/main_bottom_tab_0", com.belnetec.app.R.layout.main_bottom_tab);
      sKeys.put("layout/main_item_tab_layout_0", com.belnetec.app.R.layout.main_item_tab_layout);
      sKeys.put("layout/member_centre_svip_card_0", com.belnetec.app.R.layout.member_centre_svip_card);
      sKeys.put("layout/member_centre_vip_card_0", com.belnetec.app.R.layout.member_centre_vip_card);
      // message_list_wechat_header_view_0 maps to its resource id, from which getDataBinder
      // reaches WechatHeaderBindingImpl.
      sKeys.put("layout/message_list_wechat_header_view_0", com.belnetec.app.R.layout.message_list_wechat_header_view);
      sKeys.put("layout/newcommer_gift_bag_0", com.belnetec.app.R.layout.newcommer_gift_bag);
      // pay_wechat_an_alipay_view_0 comes before payment_button_0 here too. A HashMap keeps no
      // order, so the order of these puts matters only for reading.
      sKeys.put("layout/pay_wechat_an_alipay_view_0", com.belnetec.app.R.layout.pay_wechat_an_alipay_view);
      sKeys.put("layout/payment_button_0", com.belnetec.app.R.layout.payment_button);
      sKeys.put("layout/payment_more_view_0", com.belnetec.app.R.layout.payment_more_view);
      // picture_one_sheet_0, picture_three_sheet_0 and picture_two_sheet_0 map to three separate
      // resource ids, in the same name order used by the dense numbers.
      sKeys.put("layout/picture_one_sheet_0", com.belnetec.app.R.layout.picture_one_sheet);
      sKeys.put("layout/picture_three_sheet_0", com.belnetec.app.R.layout.picture_three_sheet);
      sKeys.put("layout/picture_two_sheet_0", com.belnetec.app.R.layout.picture_two_sheet);
      sKeys.put("layout/popup_message_0", com.belnetec.app.R.layout.popup_message);
      sKeys.put("layout/prepayment_goods_layout_0", com.belnetec.app.R.layout.prepayment_goods_layout);
      sKeys.put("layout/recycler_view_0", com.belnetec.app.R.layout.recycler_view);
      sKeys.put("layout/reds_in_same_city_layout_0", com.belnetec.app.R.layout.reds_in_same_city_layout);
      sKeys.put("layout/toast_success_0", com.belnetec.app.R.layout.toast_success);
      sKeys.put("layout/toast_warn_0", com.belnetec.app.R.layout.toast_warn);
      sKeys.put("layout/upload_view_0", com.belnetec.app.R.layout.upload_view);
      sKeys.put("layout/user_resource_detail_guide_mask_0", com.belnetec.app.R.layout.user_resource_detail_guide_mask);
      sKeys.put("layout/view_home_activity_0", com.belnetec.app.R.layout.view_home_activity);
      sKeys.put("layout/view_recycler_0", com.belnetec.app.R.layout.view_recycler);
      sKeys.put("layout/view_wechat_info_0", com.belnetec.app.R.layout.view_wechat_info);
      // Last of the 344 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added
      // to only one of the two tables would work in one direction only.
      sKeys.put("layout/wechat_info_view_0", com.belnetec.app.R.layout.wechat_info_view);
    }
  }

  /**
   * Holder for the BR id-to-name table read by convertBrIdToString; it is initialised on the first
   * such call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry stored below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named _all, the only BR id this mapper can name.
      sKeys.put(0, "_all");
    }
  }
}
