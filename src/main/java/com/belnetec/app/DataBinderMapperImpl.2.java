package com.belnetec.app;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Declares the layout ID constants and the lookup table used to map internal
 * layout IDs for data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The values from here on run without gaps from 220 to 344, one per layout. Each must stay
   * distinct, because an entry in the lookup table can carry only one of these numbers, and a
   * shared value would leave two layouts that cannot be told apart.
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

  private static final int LAYOUT_ITEMNEARBYRESOURCEPLACEHOLDER = 237;

  private static final int LAYOUT_ITEMNICE = 238;

  private static final int LAYOUT_ITEMNOCERTIFIED = 239;

  private static final int LAYOUT_ITEMOBTAINRECORD = 240;

  private static final int LAYOUT_ITEMONECLICKGREETING = 241;

  private static final int LAYOUT_ITEMPAYMENTOPTIONS = 242;

  private static final int LAYOUT_ITEMPERSONALINFODYNAMICNOIMG = 243;

  private static final int LAYOUT_ITEMPERSONALINFODYNAMICPREVIEW = 244;

  private static final int LAYOUT_ITEMPERSONALINFOWECHAT = 245;

  private static final int LAYOUT_ITEMPERSONALINFOMATIONALBUM = 246;

  private static final int LAYOUT_ITEMPICTURESELECT = 247;

  private static final int LAYOUT_ITEMPREPAYSVIPGOODS = 248;

  private static final int LAYOUT_ITEMPREPAYVIPGOODS = 249;

  private static final int LAYOUT_ITEMREASONFORPAYMENT = 250;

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

  private static final int LAYOUT_ITEMSHORTCUTPHRASELIST = 268;

  private static final int LAYOUT_ITEMSIMPLECOMMENT = 269;

  private static final int LAYOUT_ITEMSMALLPICTURE = 270;

  private static final int LAYOUT_ITEMSPECIALGOODS = 271;

  private static final int LAYOUT_ITEMSTEP = 272;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERCOMMONIMAGE = 273;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERINVISIBILITY = 274;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERMMOREDYNAMIC = 275;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERMRECOMMEND = 276;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERMWHOSEEME = 277;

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

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERCOMMONIMAGE = 289;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERFMOREDYNAMIC = 290;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERFRECOMMEND = 291;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERFWHOSEEME = 292;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERINVISIBILITY = 293;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERMBURNAFTERREAD = 294;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERMMOREDYNAMIC = 295;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERMRECOMMEND = 296;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERMWHOSEEME = 297;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERUNLOCKWX = 298;

  private static final int LAYOUT_ITEMVIPBANNERONEKEYSAYHELLO = 299;

  /**
   * LAYOUT_ITEMVIPPRICE is 300, and the constants just after it step up by one each, from 301 to
   * 304.
   */
  private static final int LAYOUT_ITEMVIPPRICE = 300;

  private static final int LAYOUT_ITEMVIPPRICEACTIVATE = 301;

  private static final int LAYOUT_ITEMVIPPRICEQUDAO = 302;

  private static final int LAYOUT_ITEMVIPPRICESVIP = 303;

  private static final int LAYOUT_ITEMVIPPRICESVIPACTIVATE = 304;

  private static final int LAYOUT_ITEMVIPPRIVILEGEPREPAY = 305;

  private static final int LAYOUT_ITEMWECHATLISTADD = 306;

  private static final int LAYOUT_LAYOUTHOMERECOMMENDSKELETON = 307;

  private static final int LAYOUT_LAYOUTINPUTRECORDVOICE = 308;

  private static final int LAYOUT_LAYOUTMATERIALBOTTOMMENU = 309;

  private static final int LAYOUT_LAYOUTMATERIALDYNAMICPREVIEW = 310;

  private static final int LAYOUT_LAYOUTMATERIALTITLEINFO = 311;

  private static final int LAYOUT_LAYOUTMATERIALUSERINFO = 312;

  private static final int LAYOUT_LAYOUTMINEVIPPRIVILEGE = 313;

  private static final int LAYOUT_LAYOUTMINEWALLET = 314;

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

  private static final int LAYOUT_MESSAGELISTWECHATHEADERVIEW = 325;

  private static final int LAYOUT_NEWCOMMERGIFTBAG = 326;

  /**
   * The numbering here does not follow declaration order. This constant is 328 and the next is
   * 329, while 327 belongs to LAYOUT_PAYWECHATANALIPAYVIEW, declared after them. To find the next
   * free number or check for a clash, read the values rather than counting positions.
   */
  private static final int LAYOUT_PAYMENTBUTTON = 328;

  private static final int LAYOUT_PAYMENTMOREVIEW = 329;

  /**
   * The value 327 fills the slot between LAYOUT_NEWCOMMERGIFTBAG (326) and LAYOUT_PAYMENTBUTTON
   * (328), even though this line is declared after both. Renumbering it would move it onto a value
   * already in use.
   */
  private static final int LAYOUT_PAYWECHATANALIPAYVIEW = 327;

  private static final int LAYOUT_PICTUREONESHEET = 330;

  private static final int LAYOUT_PICTURETHREESHEET = 331;

  private static final int LAYOUT_PICTURETWOSHEET = 332;

  private static final int LAYOUT_POPUPMESSAGE = 333;

  private static final int LAYOUT_PREPAYMENTGOODSLAYOUT = 334;

  private static final int LAYOUT_RECYCLERVIEW = 335;

  private static final int LAYOUT_REDSINSAMECITYLAYOUT = 336;

  private static final int LAYOUT_TOASTSUCCESS = 337;

  private static final int LAYOUT_TOASTWARN = 338;

  private static final int LAYOUT_UPLOADVIEW = 339;

  private static final int LAYOUT_USERRESOURCEDETAILGUIDEMASK = 340;

  private static final int LAYOUT_VIEWHOMEACTIVITY = 341;

  private static final int LAYOUT_VIEWRECYCLER = 342;

  private static final int LAYOUT_VIEWWECHATINFO = 343;

  private static final int LAYOUT_WECHATINFOVIEW = 344;

  /**
   * The initial capacity of 344 matches the highest layout constant above. SparseIntArray grows
   * past its initial capacity when needed, so this number only sizes the first allocation and does
   * not limit how many entries can be stored. If layouts are added or removed, keeping it equal to
   * the highest constant avoids early regrowth. A SparseIntArray returns 0 for a missing key on a
   * plain get, so 0 must not be used as a layout constant, or an unmapped key would look like a
   * real layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(344);

}
