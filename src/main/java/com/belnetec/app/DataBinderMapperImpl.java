package com.belnetec.app;

import androidx.databinding.DataBinderMapper;

// Layout ID constants for the activity, dialog, fragment and item layouts.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant is a private compile-time int, so only this class can refer to it and every use
   * is inlined. Values start at 1 and rise by exactly one per declaration, so 0 names no layout
   * here, and no two layouts share an ID.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGOUT = 3;

  private static final int LAYOUT_ACTIVITYADDSHORTCUTPHRASE = 4;

  private static final int LAYOUT_ACTIVITYAVATARAUTHENTICATION = 5;

  private static final int LAYOUT_ACTIVITYBINDALIPAY = 6;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 7;

  /**
   * A name that is a prefix of another comes first. ACTIVITYFACERECOGNITION at 22 precedes
   * ACTIVITYFACERECOGNITIONUPLOAD at 23.
   */
  private static final int LAYOUT_ACTIVITYBURNAFTERREADING = 8;

  private static final int LAYOUT_ACTIVITYBUSINESSCOOPERATION = 9;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONCENTER = 10;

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

  private static final int LAYOUT_ACTIVITYFEEDBACKANDSUGGESTIONS = 24;

  private static final int LAYOUT_ACTIVITYFOLLOWSANDFANS = 25;

  private static final int LAYOUT_ACTIVITYGODDESSCAMERA = 26;

  private static final int LAYOUT_ACTIVITYGODDESSCERTCONTAINER = 27;

  private static final int LAYOUT_ACTIVITYGODDESSCERTIFICATION = 28;

  /**
   * The BOTTOMDIALOGFRAGMENT layouts take 64 to 74, eleven IDs. BOTTOMINPUTLAYOUT at 75 and
   * CHATINPUTVIEW at 76 sit between them and the dialog block only by name order.
   */
  private static final int LAYOUT_ACTIVITYH5PAYMENT = 29;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 30;

  private static final int LAYOUT_ACTIVITYINPUTSMSVERIFICATION = 31;

  private static final int LAYOUT_ACTIVITYLOGIN = 32;

  private static final int LAYOUT_ACTIVITYLOGINRISKAUTH = 33;

  private static final int LAYOUT_ACTIVITYLOOKMELIST = 34;

  private static final int LAYOUT_ACTIVITYLUNCH = 35;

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

  /**
   * The three ONE names at 47 to 49 sort on their following letters. ONECLICK comes before ONEKEY,
   * and ONECLICKGREETING before ONECLICKLISTGREETING.
   */
  private static final int LAYOUT_ACTIVITYONECLICKGREETING = 47;

  private static final int LAYOUT_ACTIVITYONECLICKLISTGREETING = 48;

  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 49;

  private static final int LAYOUT_ACTIVITYPICTUREDYNAMICPREVIEW = 50;

  private static final int LAYOUT_ACTIVITYPUSHNOTICEMANAGER = 51;

  private static final int LAYOUT_ACTIVITYRELEASE = 52;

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

  private static final int LAYOUT_ALBUMENCRYPTIONLAYOUT = 63;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTBINDALIPAY = 64;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTCITYFILTER = 65;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTCUSTOMFILTER = 66;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTDYNAMICSELECT = 67;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTFILTERPICKER = 68;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTGOODLOOKS = 69;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTONECLICKGREET = 70;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTREALPERSON = 71;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTSETUSERSTATE = 72;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTSIMILARITY = 73;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTVIEWWECHAT = 74;

  private static final int LAYOUT_BOTTOMINPUTLAYOUT = 75;

  private static final int LAYOUT_CHATINPUTVIEW = 76;

  private static final int LAYOUT_DIALOGAPPPROTOCOL = 77;

  private static final int LAYOUT_DIALOGBOTTOMFRAGMENTVIPPROMPTACTIVATE = 78;

  private static final int LAYOUT_DIALOGBOTTOMTIP = 79;

  private static final int LAYOUT_DIALOGBOTTOMTIP2 = 80;

  private static final int LAYOUT_DIALOGCHOOSEGENDERTIP = 81;

  private static final int LAYOUT_DIALOGEMOJILEVEL = 82;

  /**
   * The ITEM block runs from 172 to 219, 48 layouts, and closes the table.
   */
  private static final int LAYOUT_DIALOGFRAGMENT2BINDMOBILE = 83;

  private static final int LAYOUT_DIALOGFRAGMENTANNOUNCEMENT = 84;

  private static final int LAYOUT_DIALOGFRAGMENTAUTHENTICATION = 85;

  private static final int LAYOUT_DIALOGFRAGMENTBINDMOBILE = 86;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMONSHORTCUTS = 87;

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

  private static final int LAYOUT_DIALOGFRAGMENTSELFLABEL = 100;

  private static final int LAYOUT_DIALOGFRAGMENTSHAREVIP = 101;

  private static final int LAYOUT_DIALOGFRAGMENTSHOOTINGERROR = 102;

  private static final int LAYOUT_DIALOGFRAGMENTSHOWVIP = 103;

  private static final int LAYOUT_DIALOGFRAGMENTSTARTREALPERSONAUTH = 104;

  private static final int LAYOUT_DIALOGFRAGMENTSYSTEMRECOMMENDFOUCSLIST = 105;

  private static final int LAYOUT_DIALOGFRAGMENTTIMESLOT = 106;

  private static final int LAYOUT_DIALOGFRAGMENTUNLOCKPRIVATECHATANDWECHAT = 107;

  private static final int LAYOUT_DIALOGFRAGMENTUSERAGREEMENTTIP = 108;

  private static final int LAYOUT_DIALOGFRAGMENTUSERDETAILINFO = 109;

  private static final int LAYOUT_DIALOGFRAGMENTVIEWWECHAT = 110;

  private static final int LAYOUT_DIALOGFRAGMENTVIPPRIVILEGEPREPAY = 111;

  private static final int LAYOUT_DIALOGFRAGMENTVIPPROMPTACTIVATE = 112;

  private static final int LAYOUT_DIALOGFRAGMENTVIPSUCCESSOPENED = 113;

  private static final int LAYOUT_DIALOGFRAGMENTWECHATPUBLICACCOUNT = 114;

  private static final int LAYOUT_EMOJICONTAINER = 115;

  private static final int LAYOUT_EMPTYDYNAMIC = 116;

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

  /**
   * FRAGMENTEMOJICONTAINER at 137 is a separate ID from EMOJICONTAINER at 115; the two must not be
   * merged.
   */
  private static final int LAYOUT_FRAGMENTEMOJICONTAINER = 137;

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
   * MINE1 keeps its digit in the constant name. No plain FRAGMENTMINE appears in this table.
   */
  private static final int LAYOUT_FRAGMENTMINE1 = 149;

  private static final int LAYOUT_FRAGMENTMINEDYNAMIC = 150;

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

  private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 168;

  private static final int LAYOUT_GIFTCONTAINER = 169;

  private static final int LAYOUT_HEADERBANNER = 170;

  private static final int LAYOUT_HOMEITEMTAB = 171;

  private static final int LAYOUT_ITEMACCOUNTLOGOUT = 172;

  private static final int LAYOUT_ITEMADDMYWECHAT = 173;

  private static final int LAYOUT_ITEMADDPHOTOS = 174;

  private static final int LAYOUT_ITEMADDUSERGALLERY = 175;

  private static final int LAYOUT_ITEMADDWX = 176;

  private static final int LAYOUT_ITEMALBUMMINE = 177;

  private static final int LAYOUT_ITEMBASEOPERATIONPERSON = 178;

  private static final int LAYOUT_ITEMBASEUSERINFO = 179;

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

  private static final int LAYOUT_ITEMDYNAMIC = 194;

  private static final int LAYOUT_ITEMDYNAMIC2 = 195;

  private static final int LAYOUT_ITEMDYNAMICIMAGE = 196;

  private static final int LAYOUT_ITEMDYNAMICLISTIMAGE = 197;

  private static final int LAYOUT_ITEMDYNAMICLISTVIDEO = 198;

  private static final int LAYOUT_ITEMDYNAMICNOTIFICATION = 199;

  private static final int LAYOUT_ITEMDYNAMICPREVIEW = 200;

  private static final int LAYOUT_ITEMDYNAMICTAB = 201;

  private static final int LAYOUT_ITEMEBGOODS = 202;

  private static final int LAYOUT_ITEMEMOJI = 203;

  private static final int LAYOUT_ITEMEMOJISORT = 204;

  private static final int LAYOUT_ITEMEXCHANGEGOODS = 205;

  private static final int LAYOUT_ITEMEXCHANGERECORD = 206;

  private static final int LAYOUT_ITEMFINDRECOMMEND = 207;

  private static final int LAYOUT_ITEMFINDSAMECITYUSER = 208;

  private static final int LAYOUT_ITEMFOLLOWSANDFANS = 209;

  private static final int LAYOUT_ITEMHEADERTEXTVIEW = 210;

  private static final int LAYOUT_ITEMHELPCENTERTAB = 211;

  private static final int LAYOUT_ITEMHELPFIRST = 212;

  private static final int LAYOUT_ITEMHELPSECOND = 213;

  /**
   * The order is not strictly alphabetical by constant name: HOMECARFEMALE at 214 comes before
   * HOMECARDALBUM at 215, although D sorts before F. A new entry therefore can't be placed by
   * sorting these names alone.
   */
  private static final int LAYOUT_ITEMHOMECARFEMALE = 214;

  private static final int LAYOUT_ITEMHOMECARDALBUM = 215;

  private static final int LAYOUT_ITEMHOMERECOMMEND = 216;

  private static final int LAYOUT_ITEMHOMERECOMMENDACTIVITY = 217;

  private static final int LAYOUT_ITEMHOMERECOMMENDACTIVITYNEW = 218;

  private static final int LAYOUT_ITEMHOMERECOMMENDALBUM = 219;

}
