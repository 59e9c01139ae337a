/*
 * Holds the game's textures, animations and audio clips as public static fields, filled in two
 * steps that must run in order. loadingResource queues every texture path on one shared
 * AssetManager and opens each audio clip directly as a streamed Music. It then blocks in
 * finishLoading until all textures exist. getResource then reads each texture back by the same
 * path and type into the named fields and arrays, and cuts one sheet into four animations. The
 * manager keeps one Texture per path, so fields and array slots that name the same path share one
 * object. The three play helpers check Settings flags before they vibrate or play audio.
 */
package com.game.family.resource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.game.family.screen.Settings;

/**
 * The class holds no instance state. Every Texture, Texture array, Animation and Music field
 * starts null and stays null until the load method that assigns it has run, so a screen that reads
 * one too early gets null.
 */
public class Assets {
	/**
	 * Menu screen images, assigned in getResource from data/menu paths.
	 */
	public static Texture bgMenu;
	public static Texture bgOverlap;
	public static Texture imgFullLogo;
	public static Texture btnPlay;
	public static Texture btnMore;
	public static Texture btnStore;
	public static Texture btnOnMusic;
	public static Texture btnOffMusic;
	public static Texture btnRing1;
	public static Texture btnRing2;
	
	public static Texture bg;
	public static Texture loading;
	public static Texture text;
	public static Texture yes;
	public static Texture no;
	
	public static Texture barFull;
	public static Texture barNull;
	
	public static Texture btnSave;
	public static Texture btnHome;
	public static Texture btnNext;
	public static Texture btnBack;
	
	/**
	 * Four-slot arrays, allocated at the top of getResource and filled in the same loop as the
	 * other state arrays, so slot i holds the file numbered i+1 (ngam1 to ngam4, ha1 to ha4).
	 */
	public static Texture[]ngam;
	public static Texture[]ha;
	
	/**
	 * The same Texture objects are stored again in viKhuan, so disposing one here also frees that
	 * viKhuan slot.
	 */
	public static Texture bacteriumGreen;
	public static Texture bacteriumRed;
	public static Texture bacteriumViolet1;
	public static Texture bacteriumViolet2;
	public static Texture bacteriumYellow;
	public static Texture bellyache;
	public static Texture bodyTakeOff;
	public static Texture chocolate;
	public static Texture choice;
	public static Texture drug;
	public static Texture dyspepsia1;
	public static Texture dyspepsia2;
	public static Texture dyspepsia3;
	public static Texture enzyme;
	public static Texture execute;
	public static Texture faceCry;
	public static Texture faceFullUp;
	public static Texture faceHungry;
	public static Texture faceIll;
	public static Texture faceOk;
	public static Texture faceSmile;
	public static Texture faceWorry;
	public static Texture foodOld;
	public static Texture foodWant;
	public static Texture food;
	public static Texture omelet;
	public static Texture pickUpWide;
	public static Texture pickUp;
	public static Texture pourInto1;
	public static Texture pourInto2;
	public static Texture pourInto3;
	public static Texture pourInto4;
	public static Texture stomach;
	public static Texture tShirtWant;
	public static Texture tShirt;
	public static Texture tearDrops;
	public static Texture think;
	public static Texture toyHold;
	public static Texture toyWant;
	public static Texture toy;
	public static Texture trayHealth;
	public static Texture tray;
	
	public static Texture bootLeft;
	public static Texture bootRight;
	
	/**
	 * Slot order differs from load order: slot 0 is girl_1, slot 1 is boy_1, slot 2 is girl_2 and
	 * slot 3 is girl_3.
	 */
	public static Texture[]player;
	public static Texture key;
	public static Texture message;
	public static Texture nurse;
	public static Texture selected;
	public static Texture bgChoice;
	
	/**
	 * Four-slot arrays indexed alike: slot i holds the file whose name ends in i+1. For example,
	 * body[2] is body_full3.png and cry[2] is cry3.png.
	 */
	public static Texture[]body;
	public static Texture[]hands;
	public static Texture[]bodyNoHand;
	public static Texture[]room;
	public static Texture[]cry;
	public static Texture[]smile;
	public static Texture[]problem;
	public static Texture[]ok;
	public static Texture[]ill;
	
	/**
	 * Each of these fields except vayXanh shares its Texture with a lyItems slot read from the
	 * same data/lyly path. vayXanh instead comes from data/items/think_dress.png.
	 */
	public static Texture vayXanh;
	public static Texture gau;
	public static Texture hat;
	public static Texture lollipop1;
	public static Texture binhSua;
	public static Texture lollipop2;
	public static Texture vayTim;
	/**
	 * lyItems has nine slots and lyWant eight, so index 8 (violet_dress_on) exists only in
	 * lyItems, and reading lyWant[8] throws ArrayIndexOutOfBoundsException.
	 */
	public static Texture[]lyItems;
	public static Texture[]lyWant;
	
	/**
	 * canItem has six slots. luItem, luWant, bonWant and bonItem have three each, and getResource
	 * fills every slot.
	 */
	public static Texture[]canItem;
	public static Texture[]luItem;
	public static Texture[]luWant;
	public static Texture[]bonWant;
	public static Texture[]bonItem;
	
	
	/**
	 * Home screen images from data/home. ring1 and ring2 here are different files from btnRing1
	 * and btnRing2 in the menu folder.
	 */
	public static Texture bgHome;
	public static Texture board;
	public static Texture bon;
	public static Texture candy;
	public static Texture close;
	public static Texture lucky;
	public static Texture lyly;
	public static Texture open;
	public static Texture ring1;
	public static Texture ring2;
	
	/**
	 * Finish screen images from data/finish. message1, declared further down, reads message.png
	 * from the same folder.
	 */
	public static Texture bgFinish;
	public static Texture exit;
	public static Texture pause;
	public static Texture starBar;
	public static Texture star1;
	public static Texture star2;
	public static Texture star3;
	public static Texture veryGood;
	
	
	public static Texture drugWater;
	public static Texture xitMui;
	public static Texture da;
	public static Texture khan;
	
	/**
	 * Nine lyly images read one by one from data/lyly: tiem1 to tiem3, chanQuat, quat1 and quat2,
	 * and cryEffect1 to cryEffect3.
	 */
	public static Texture tiem1;
	public static Texture tiem2;
	public static Texture tiem3;
	public static Texture chanQuat;
	public static Texture quat1;
	public static Texture quat2;
	public static Texture cryEffect1;
	public static Texture cryEffect2;
	public static Texture cryEffect3;
	
	/**
	 * Nine slots: green three times, red three times, then violet 1, violet 2 and yellow once
	 * each. A uniform pick over the indexes therefore gives green or red with chance 3/9 each and
	 * each other image 1/9.
	 */
	public static Texture[] viKhuan;
	public static Texture dyspepsia;
	
	public static Texture thanBt;
	
	/**
	 * Both read from data/lucy, mui.png and mui_bt.png.
	 */
	public static Texture mui;
	public static Texture mui_bt;
	
	/**
	 * Read from nhomat1.png to nhomat4.png in data/tools. The field names are shorter than the
	 * file names, so trace them by path.
	 */
	public static Texture nho1;
	public static Texture nho2;
	public static Texture nho3;
	public static Texture nho4;
	
	/**
	 * Read from data/tools. nuocmui reads nuocmui1.png, the only numbered variant of that name
	 * that is queued.
	 */
	public static Texture tran;
	public static Texture nuocmui;
	
	/**
	 * doC holds do1 to do5 from data/tools and want holds want1 to want6 from data/candy. In both,
	 * slot i is the file numbered i+1.
	 */
	public static Texture[]doC;
	public static Texture[]want;
	
	/**
	 * Read from data/candy: thuc1 and thuc2 from 1.png and 2.png, do1 from do.png, and nap and
	 * thia from their own files.
	 */
	public static Texture thuc1;
	public static Texture thuc2;
	public static Texture do1;
	public static Texture nap;
	public static Texture thia;
	
	public static Texture than;
	public static Texture message1;
	
	/**
	 * Read from data/lucy/node_music.png, which is queued in the LU items group.
	 */
	public static Texture node;
	
	/**
	 * effect holds the 15 glitter frames and heartEffect the 9 heart frames. In both, slot i is
	 * the file numbered i+1.
	 */
	public static Texture[] effect;
	public static Texture[] heartEffect;
	
	/**
	 * Eleven JPEG textures, in the slot order set in getResource, which matches their queue order.
	 */
	public static Texture[] ads;
	
	/**
	 * Four frame animations cut from win1. Each has 10 frames at 0.2 s, so one pass lasts 2.0 s.
	 */
	public static Animation no1;
	public static Animation no2;
	public static Animation no3;
	public static Animation no4;
	
	/**
	 * The sheet that all four animations slice. Their regions point into this texture, so it must
	 * stay loaded while any of no1 to no4 is drawn.
	 */
	public static Texture win1;
	
	/**
	 * Created when the class initializes and shared by both load methods. Each path is queued
	 * once, so every get for a path returns the same object. Disposing the manager frees these
	 * textures but not the Music fields, which it never loaded.
	 */
	public static AssetManager manager = new AssetManager();
	
	/**
	 * Every audio field is a Music created directly in loadingResource, not through the manager.
	 * Each streams from its file and needs its own dispose call to release it.
	 */
	public static Music eating;
	public static Music menu;
	public static Music puzzle;
	public static Music dressUp;
	public static Music lylyDress;
	public static Music bonCry;
	public static Music pour;
	public static Music lylySmile;
	public static Music luckySmile;
	public static Music win;
	public static Music hello;
	public static Music lyLike;
	public static Music bonSmile;
	public static Music candyLike;
	public static Music love;
	public static Music choiceBaby;

	/**
	 * Short effect clips, also typed as Music and created the same way as the tracks above.
	 */
	public static Music itemSelect1;
	public static Music itemSelect2;
	public static Music itemSelect3;
	public static Music hold;
	public static Music magic;
	
	public static Music mi;
	public static Music re;
	public static Music son;
	
	public static Music openDoor;
	public static Music selectItem;
	
	public static Music heart;
	public static Music nodeDo;
	public static Music fa;
	public static Music ho;
	
	public static Music bxappsStudio;
	
	public static Music ring;
	public static Music push;
	public static Music choose;
	public static Music soundStom;
	
	public static Music xiMui;
	public static Music candy_smile;
	
	public static Music down;
	public static Music up;
	public static Music home;
	public static Music im_cold;
	public static Music chuong;
	public static Music khoc;
	
	/**
	 * Must be called before getResource, on the rendering thread, because finishLoading builds the
	 * GL textures on the calling thread. It returns only after every queued texture is in memory.
	 */
	public static void loadingResource() {
		// Set before any texture is built. The textures are actually created in finishLoading at
		// the end, so this setting applies to all of them, and images whose sides are not powers
		// of two load instead of being rejected.
		Texture.setEnforcePotImages(false);
		
		/** MENU **/
		manager.load("data/menu/bg_menu.png", Texture.class);
		// Each load call only records a path and a type. Nothing is read from disk until
		// finishLoading, so the order of these calls does not affect getResource.
		manager.load("data/menu/btn_more.png", Texture.class);
		manager.load("data/menu/btn_off_music.png", Texture.class);
		manager.load("data/menu/btn_on_music.png", Texture.class);
		manager.load("data/menu/btn_play.png", Texture.class);
		manager.load("data/menu/btn_ring_1.png", Texture.class);
		manager.load("data/menu/btn_ring_2.png", Texture.class);
		manager.load("data/menu/btn_store.png", Texture.class);
		manager.load("data/menu/full_logo.png", Texture.class);
		
		manager.load("data/menu/btn_save.png", Texture.class);
		manager.load("data/menu/btn_home.png", Texture.class);
		manager.load("data/menu/btn_next.png", Texture.class);
		manager.load("data/menu/btn_back.png", Texture.class);
		
		manager.load("data/menu/bg_overlap.png", Texture.class);
		
		/** BON **/
		manager.load("data/bon/bacterium_green.png", Texture.class);
		manager.load("data/bon/bacterium_red.png", Texture.class);
		// Every data/bon path queued here is read back in getResource under exactly the same
		// string. A path spelled differently there would make get throw.
		manager.load("data/bon/bacterium_violet_1.png", Texture.class);
		manager.load("data/bon/bacterium_violet_2.png", Texture.class);
		manager.load("data/bon/bacterium_yellow.png", Texture.class);
		manager.load("data/bon/bellyache.png", Texture.class);
		manager.load("data/bon/body_take_off.png", Texture.class);
		manager.load("data/bon/chocolate.png", Texture.class);
		manager.load("data/bon/choice.png", Texture.class);
		manager.load("data/bon/drug.png", Texture.class);
		manager.load("data/bon/dyspepsia_1.png", Texture.class);
		manager.load("data/bon/dyspepsia_2.png", Texture.class);
		manager.load("data/bon/dyspepsia_3.png", Texture.class);
		manager.load("data/bon/enzyme.png", Texture.class);
		manager.load("data/bon/execute.png", Texture.class);
		manager.load("data/bon/face_cry.png", Texture.class);
		manager.load("data/bon/face_full_up.png", Texture.class);
		manager.load("data/bon/face_hungry.png", Texture.class);
		manager.load("data/bon/face_ill.png", Texture.class);
		manager.load("data/bon/face_ok.png", Texture.class);
		manager.load("data/bon/face_smile.png", Texture.class);
		manager.load("data/bon/face_worry.png", Texture.class);
		manager.load("data/bon/food_old.png", Texture.class);
		manager.load("data/bon/food_want.png", Texture.class);
		manager.load("data/bon/food.png", Texture.class);
		manager.load("data/bon/omelet.png", Texture.class);
		manager.load("data/bon/pick_up_wide.png", Texture.class);
		manager.load("data/bon/pick_up.png", Texture.class);
		manager.load("data/bon/pour_into_1.png", Texture.class);
		manager.load("data/bon/pour_into_2.png", Texture.class);
		manager.load("data/bon/pour_into_3.png", Texture.class);
		manager.load("data/bon/pour_into_4.png", Texture.class);
		manager.load("data/bon/stomach.png", Texture.class);
		manager.load("data/bon/t_shirt_want.png", Texture.class);
		manager.load("data/bon/t_shirt.png", Texture.class);
		manager.load("data/bon/tear_drops.png", Texture.class);
		manager.load("data/bon/think.png", Texture.class);
		manager.load("data/bon/toy_hold.png", Texture.class);
		manager.load("data/bon/toy_want.png", Texture.class);
		manager.load("data/bon/toy.png", Texture.class);
		manager.load("data/bon/tray_health.png", Texture.class);
		manager.load("data/bon/tray.png", Texture.class);
		
		/** CHOICE **/
		manager.load("data/choice/bg_choice.png", Texture.class);
		manager.load("data/choice/boy_1.png", Texture.class);
		manager.load("data/choice/girl_1.png", Texture.class);
		manager.load("data/choice/girl_2.png", Texture.class);
		manager.load("data/choice/girl_3.png", Texture.class);
		manager.load("data/choice/key.png", Texture.class);
		manager.load("data/choice/message.png", Texture.class);
		manager.load("data/choice/nurse.png", Texture.class);
		manager.load("data/choice/selected.png", Texture.class);
		
		manager.load("background/win_object.png", Texture.class);
		
		/** state **/
		for (int i = 0; i < 4; i++) {
			// Eleven paths per pass over i = 0 to 3 queue 44 textures, named with i+1 so the files
			// run 1 to 4. getResource reads them back with the same loop bounds.
			manager.load("data/component/body_full" + (i + 1) + ".png", Texture.class);
			manager.load("data/component/body_no_hand" + (i + 1) + ".png", Texture.class);
			manager.load("data/component/hands" + (i + 1) + ".png", Texture.class);
			manager.load("data/component/room" + (i + 1) + ".png", Texture.class);
			
			manager.load("data/state/cry"+(i+1)+".png", Texture.class);
			manager.load("data/state/smile"+(i+1)+".png", Texture.class);
			manager.load("data/state/problem"+(i+1)+".png", Texture.class);
			manager.load("data/state/ok"+(i+1)+".png", Texture.class);
			manager.load("data/state/ill"+(i+1)+".png", Texture.class);
			manager.load("data/state/ngam"+(i+1)+".png", Texture.class);
			manager.load("data/state/ha"+(i+1)+".png", Texture.class);
		}
		
		/** items **/
		manager.load("data/items/dress.png", Texture.class);
		manager.load("data/items/gau.png", Texture.class);
		manager.load("data/items/hat.png", Texture.class);
		manager.load("data/items/keo1.png", Texture.class);
		manager.load("data/items/keo2.png", Texture.class);
		manager.load("data/items/keptoc.png", Texture.class);
		manager.load("data/items/no.png", Texture.class);
		manager.load("data/items/sua.png", Texture.class);
		
		/** LY items **/
		manager.load("data/lyly/blue_dress_on.png", Texture.class);
		manager.load("data/lyly/gaubong.png", Texture.class);
		manager.load("data/lyly/hat_on.png", Texture.class);
		manager.load("data/lyly/keomut.png", Texture.class);
		manager.load("data/lyly/binhsua.png", Texture.class);
		manager.load("data/lyly/violet_dress_on.png", Texture.class);
		manager.load("data/lyly/keomut2.png", Texture.class);
		manager.load("data/lyly/no.png", Texture.class);
		manager.load("data/lyly/keptoc.png", Texture.class);
		manager.load("data/items/think_dress.png", Texture.class);
		
		/** CAN items **/
		manager.load("data/candy/cake.png", Texture.class);
		manager.load("data/candy/dog.png", Texture.class);
		manager.load("data/candy/food.png", Texture.class);
		manager.load("data/candy/gaubong.png", Texture.class);
		manager.load("data/candy/music.png", Texture.class);
		manager.load("data/candy/oto.png", Texture.class);
		
		/** LU items **/
		manager.load("data/lucy/hat.png", Texture.class);
		manager.load("data/lucy/music_machine.png", Texture.class);
		manager.load("data/lucy/node_music.png", Texture.class);
		manager.load("data/lucy/shirt.png", Texture.class);
		
		
		/** HOME **/
		manager.load("data/home/bg_home.png", Texture.class);
		manager.load("data/home/board.png", Texture.class);
		manager.load("data/home/bon.png", Texture.class);
		manager.load("data/home/candy.png", Texture.class);
		manager.load("data/home/close.png", Texture.class);
		manager.load("data/home/lucky.png", Texture.class);
		manager.load("data/home/lyly.png", Texture.class);
		manager.load("data/home/open.png", Texture.class);
		manager.load("data/home/ring1.png", Texture.class);
		manager.load("data/home/ring2.png", Texture.class);
		
		/** FINISH **/
		manager.load("data/finish/bg_finish.png", Texture.class);
		manager.load("data/finish/exit.png", Texture.class);
		manager.load("data/finish/pause.png", Texture.class);
		manager.load("data/finish/star_bar.png", Texture.class);
		manager.load("data/finish/star1.png", Texture.class);
		manager.load("data/finish/star2.png", Texture.class);
		manager.load("data/finish/star3.png", Texture.class);
		manager.load("data/finish/very_good.png", Texture.class);
		manager.load("data/finish/message.png", Texture.class);
		
		/** TOOLS **/
		manager.load("data/tools/drug_water.png", Texture.class);
		manager.load("data/tools/xit_mui.png", Texture.class);
		manager.load("data/tools/da.png", Texture.class);
		manager.load("data/tools/khan.png", Texture.class);
		
		
		/** LYLY needs **/
		manager.load("data/lyly/tiem1.png", Texture.class);
		manager.load("data/lyly/tiem2.png", Texture.class);
		manager.load("data/lyly/tiem3.png", Texture.class);
		manager.load("data/lyly/chanquat.png", Texture.class);
		manager.load("data/lyly/quat1.png", Texture.class);
		manager.load("data/lyly/quat2.png", Texture.class);
		manager.load("data/lyly/cry1.png", Texture.class);
		manager.load("data/lyly/cry2.png", Texture.class);
		manager.load("data/lyly/cry3.png", Texture.class);
		
		/** BON need **/
		manager.load("data/bon/dyspepsia.png", Texture.class);
		
		/** LUCY needs **/
		manager.load("data/lucy/mui.png", Texture.class);
		manager.load("data/lucy/mui_bt.png", Texture.class);
		
		/** CHOICE needs **/
		manager.load("data/choice/bg.png", Texture.class);
		
		/** TOOLS **/
		manager.load("data/tools/nhomat1.png", Texture.class);
		manager.load("data/tools/nhomat2.png", Texture.class);
		manager.load("data/tools/nhomat3.png", Texture.class);
		manager.load("data/tools/nhomat4.png", Texture.class);
		manager.load("data/tools/tran.png", Texture.class);
		manager.load("data/tools/nuocmui1.png", Texture.class);
		
		// Five files, do1 to do5, matching the five slots of doC.
		for (int i = 0; i < 5; i++) {
			manager.load("data/tools/do" +(i+1)+ ".png", Texture.class);
		}
		
		// Six files, want1 to want6, matching the six slots of want.
		for (int i = 0; i < 6; i++) {
			manager.load("data/candy/want" +(i+1)+ ".png", Texture.class);
		}
		
		manager.load("data/candy/1.png", Texture.class);
		manager.load("data/candy/2.png", Texture.class);
		manager.load("data/candy/do.png", Texture.class);
		manager.load("data/candy/thia.png", Texture.class);
		manager.load("data/candy/nap.png", Texture.class);
		
		manager.load("data/lucy/lu_want1.png", Texture.class);
		manager.load("data/lucy/lu_want2.png", Texture.class);
		manager.load("data/lucy/lu_want3.png", Texture.class);
		
		/** glitter effect **/
		for (int i = 0; i < 15; i++) {
			// glitter_1 to glitter_15, read back into the 15-slot effect array.
			manager.load("data/choice/glitter_"+(i+1)+".png", Texture.class);
		}
		
		/** heart effect **/
		for (int i = 0; i < 9; i++) {
			// heart1 to heart9, read back into the 9-slot heartEffect array.
			manager.load("data/tools/heart"+(i+1)+".png", Texture.class);
		}
		
		/** ADS **/
		manager.load("xml_purplestudio/baby_at_doctor_FREE.jpg", Texture.class);
		// Eleven JPEG files. getResource assigns them to ads[0] through ads[10] in this same
		// order.
		manager.load("xml_purplestudio/hair_salon_FREE.jpg", Texture.class);
		manager.load("xml_purplestudio/nail_spa_FREE.jpg", Texture.class);
		manager.load("xml_purplestudio/romantic_date_dress_up_FREE.jpg", Texture.class);
		manager.load("xml_purplestudio/sister_baby_cand_care_FREE.jpg", Texture.class);
		manager.load("xml_purplestudio/tornie_care_and_bath_FREE.jpg", Texture.class);
		manager.load("xml_purplestudio/xml_cleaning_baby_room_free.jpg", Texture.class);
		manager.load("xml_purplestudio/xml_diva_hair_salon_FREE.jpg", Texture.class);
		manager.load("xml_purplestudio/xml_free_baby_learns_to_walk.jpg", Texture.class);
		manager.load("xml_purplestudio/xml_free_babypimplecaretreatment.jpg", Texture.class);
		manager.load("xml_purplestudio/xml_schoolyardbabycare_FREE.jpg", Texture.class);

		
		/** SOUNDS **/
		bxappsStudio = Gdx.audio.newMusic(Gdx.files.internal("intro/bxapps_studio.mp3"));
		// Unlike the textures, each newMusic call opens its file at once and throws
		// GdxRuntimeException if the file cannot be opened, before finishLoading is reached.
		eating = Gdx.audio.newMusic(Gdx.files.internal("data/sound/eating_catching_music.mp3"));
		menu = Gdx.audio.newMusic(Gdx.files.internal("data/sound/menu_map.mp3"));
		puzzle = Gdx.audio.newMusic(Gdx.files.internal("data/sound/puzzle.mp3"));
		dressUp = Gdx.audio.newMusic(Gdx.files.internal("data/sound/treatment_dressup_music.mp3"));
		lylyDress = Gdx.audio.newMusic(Gdx.files.internal("data/sound/lyly_dress.mp3"));
		bonCry = Gdx.audio.newMusic(Gdx.files.internal("data/sound/bon_cry.mp3"));
		pour = Gdx.audio.newMusic(Gdx.files.internal("data/sound/pour.mp3"));
		lylySmile = Gdx.audio.newMusic(Gdx.files.internal("data/sound/smile.mp3"));
		luckySmile = Gdx.audio.newMusic(Gdx.files.internal("data/sound/lucky_smile.mp3"));
		win = Gdx.audio.newMusic(Gdx.files.internal("data/sound/win.mp3"));
		hello = Gdx.audio.newMusic(Gdx.files.internal("data/sound/hello.mp3"));
		lyLike = Gdx.audio.newMusic(Gdx.files.internal("data/sound/like.mp3"));
		bonSmile = Gdx.audio.newMusic(Gdx.files.internal("data/sound/bon_smile.mp3"));
		candyLike = Gdx.audio.newMusic(Gdx.files.internal("data/sound/candy_like.mp3"));
		choiceBaby = Gdx.audio.newMusic(Gdx.files.internal("data/sound/choice.mp3"));
		love = Gdx.audio.newMusic(Gdx.files.internal("data/sound/love.mp3"));
		
		itemSelect1 = Gdx.audio.newMusic(Gdx.files.internal("data/sound/item_selection_1.mp3"));
		itemSelect2 = Gdx.audio.newMusic(Gdx.files.internal("data/sound/item_selection_2.mp3"));
		itemSelect3 = Gdx.audio.newMusic(Gdx.files.internal("data/sound/item_selection_3.mp3"));
		hold = Gdx.audio.newMusic(Gdx.files.internal("data/sound/hold.mp3"));
		magic = Gdx.audio.newMusic(Gdx.files.internal("data/sound/magical_start.mp3"));
		
		mi = Gdx.audio.newMusic(Gdx.files.internal("data/sound/mi.mp3"));
		re = Gdx.audio.newMusic(Gdx.files.internal("data/sound/re.mp3"));
		son = Gdx.audio.newMusic(Gdx.files.internal("data/sound/son.mp3"));
		
		openDoor = Gdx.audio.newMusic(Gdx.files.internal("data/sound/open_door.mp3"));
		selectItem = Gdx.audio.newMusic(Gdx.files.internal("data/sound/select.mp3"));
		soundStom = Gdx.audio.newMusic(Gdx.files.internal("data/sound/stomatch.mp3"));
		
		xiMui = Gdx.audio.newMusic(Gdx.files.internal("data/sound/xi_mui.mp3"));
		heart = Gdx.audio.newMusic(Gdx.files.internal("data/sound/heart.mp3"));
		nodeDo = Gdx.audio.newMusic(Gdx.files.internal("data/sound/do.mp3"));
		fa = Gdx.audio.newMusic(Gdx.files.internal("data/sound/fa.mp3"));
		
		ring = Gdx.audio.newMusic(Gdx.files.internal("data/sound/ring.mp3"));
		push = Gdx.audio.newMusic(Gdx.files.internal("data/sound/push.mp3"));
		choose = Gdx.audio.newMusic(Gdx.files.internal("data/sound/choice_item.mp3"));
		candy_smile = Gdx.audio.newMusic(Gdx.files.internal("data/sound/candy_smile.mp3"));
		
		down = Gdx.audio.newMusic(Gdx.files.internal("data/sound/dragon_down.mp3"));
		up = Gdx.audio.newMusic(Gdx.files.internal("data/sound/dragon_up.mp3"));
		home = Gdx.audio.newMusic(Gdx.files.internal("data/sound/home.mp3"));
		im_cold = Gdx.audio.newMusic(Gdx.files.internal("data/sound/im_cold.mp3"));
		chuong = Gdx.audio.newMusic(Gdx.files.internal("data/sound/chuong.mp3"));
		khoc = Gdx.audio.newMusic(Gdx.files.internal("data/sound/khoc.mp3"));
		
		
		/** LOADING **/
		manager.load("data/state/loading.png", Texture.class);
		// Queued last but still loaded by the finishLoading below, so getResource can read these
		// together with everything else.
		manager.load("data/state/text.png", Texture.class);
		
		manager.load("data/state/yes.png", Texture.class);
		manager.load("data/state/no.png", Texture.class);
		
		// Blocks until every queued texture has loaded. If any file is missing or unreadable it
		// throws instead of returning, and the fields stay unset.
		manager.finishLoading();
	}
	
	/**
	 * Every path read here must have been queued with Texture.class in loadingResource, and that
	 * method must have returned, or manager.get throws because the asset is not loaded. Each call
	 * allocates fresh arrays, but the textures inside are the manager's shared instances, so
	 * calling it again only rebinds the fields to the same objects.
	 */
	public static void getResource() {
		// Allocated here, ahead of the other state arrays, because the state loop below fills them
		// together with the rest.
		ngam = new Texture[4];
		ha = new Texture[4];
		
		/** MENU **/
		bgMenu = manager.get("data/menu/bg_menu.png", Texture.class);
		// Each get returns the instance the manager already built for that path and does no disk
		// reads.
		btnMore = manager.get("data/menu/btn_more.png", Texture.class);
		btnOffMusic = manager.get("data/menu/btn_off_music.png", Texture.class);
		btnOnMusic = manager.get("data/menu/btn_on_music.png", Texture.class);
		btnPlay = manager.get("data/menu/btn_play.png", Texture.class);
		btnRing1 = manager.get("data/menu/btn_ring_1.png", Texture.class);
		btnRing2 = manager.get("data/menu/btn_ring_2.png", Texture.class);
		btnStore = manager.get("data/menu/btn_store.png", Texture.class);
		imgFullLogo = manager.get("data/menu/full_logo.png", Texture.class);
		
		btnSave = manager.get("data/menu/btn_save.png", Texture.class);
		btnHome = manager.get("data/menu/btn_home.png", Texture.class);
		btnNext = manager.get("data/menu/btn_next.png", Texture.class);
		btnBack = manager.get("data/menu/btn_back.png", Texture.class);
		
		/** BG menu **/
		bgOverlap = manager.get("data/menu/bg_overlap.png", Texture.class);
		
		// loading and text were queued last in loadingResource. They can be read here among the
		// menu images because all textures are already loaded, whatever order they were queued in.
		loading = manager.get("data/state/loading.png", Texture.class);
		text = manager.get("data/state/text.png", Texture.class);
		
		yes = manager.get("data/state/yes.png", Texture.class);
		no = manager.get("data/state/no.png", Texture.class);
		
		/** BON **/
		bacteriumGreen = manager.get("data/bon/bacterium_green.png", Texture.class);
		bacteriumRed = manager.get("data/bon/bacterium_red.png", Texture.class);
		bacteriumViolet1 = manager.get("data/bon/bacterium_violet_1.png", Texture.class);
		bacteriumViolet2 = manager.get("data/bon/bacterium_violet_2.png", Texture.class);
		bacteriumYellow = manager.get("data/bon/bacterium_yellow.png", Texture.class);
		bellyache = manager.get("data/bon/bellyache.png", Texture.class);
		bodyTakeOff = manager.get("data/bon/body_take_off.png", Texture.class);
		chocolate = manager.get("data/bon/chocolate.png", Texture.class);
		choice = manager.get("data/bon/choice.png", Texture.class);
		drug = manager.get("data/bon/drug.png", Texture.class);
		dyspepsia1 = manager.get("data/bon/dyspepsia_1.png", Texture.class);
		dyspepsia2 = manager.get("data/bon/dyspepsia_2.png", Texture.class);
		dyspepsia3 = manager.get("data/bon/dyspepsia_3.png", Texture.class);
		enzyme = manager.get("data/bon/enzyme.png", Texture.class);
		execute = manager.get("data/bon/execute.png", Texture.class);
		faceCry = manager.get("data/bon/face_cry.png", Texture.class);
		faceFullUp = manager.get("data/bon/face_full_up.png", Texture.class);
		faceHungry = manager.get("data/bon/face_hungry.png", Texture.class);
		faceIll = manager.get("data/bon/face_ill.png", Texture.class);
		faceOk = manager.get("data/bon/face_ok.png", Texture.class);
		faceSmile = manager.get("data/bon/face_smile.png", Texture.class);
		faceWorry = manager.get("data/bon/face_worry.png", Texture.class);
		foodOld = manager.get("data/bon/food_old.png", Texture.class);
		foodWant = manager.get("data/bon/food_want.png", Texture.class);
		food = manager.get("data/bon/food.png", Texture.class);
		omelet = manager.get("data/bon/omelet.png", Texture.class);
		pickUpWide = manager.get("data/bon/pick_up_wide.png", Texture.class);
		pickUp = manager.get("data/bon/pick_up.png", Texture.class);
		pourInto1 = manager.get("data/bon/pour_into_1.png", Texture.class);
		pourInto2 = manager.get("data/bon/pour_into_2.png", Texture.class);
		pourInto3 = manager.get("data/bon/pour_into_3.png", Texture.class);
		pourInto4 = manager.get("data/bon/pour_into_4.png", Texture.class);
		stomach = manager.get("data/bon/stomach.png", Texture.class);
		tShirtWant = manager.get("data/bon/t_shirt_want.png", Texture.class);
		tShirt = manager.get("data/bon/t_shirt.png", Texture.class);
		tearDrops = manager.get("data/bon/tear_drops.png", Texture.class);
		think = manager.get("data/bon/think.png", Texture.class);
		toyHold = manager.get("data/bon/toy_hold.png", Texture.class);
		toyWant = manager.get("data/bon/toy_want.png", Texture.class);
		toy = manager.get("data/bon/toy.png", Texture.class);
		trayHealth = manager.get("data/bon/tray_health.png", Texture.class);
		tray = manager.get("data/bon/tray.png", Texture.class);
		
		/** CHOICE **/
		bgChoice = manager.get("data/choice/bg_choice.png", Texture.class);
		// All four slots are set on the next lines, so no entry stays null.
		player = new Texture[4];
		player[1] = manager.get("data/choice/boy_1.png", Texture.class);
		player[0] = manager.get("data/choice/girl_1.png", Texture.class);
		player[2] = manager.get("data/choice/girl_2.png", Texture.class);
		player[3] = manager.get("data/choice/girl_3.png", Texture.class);
		key = manager.get("data/choice/key.png", Texture.class);
		message = manager.get("data/choice/message.png", Texture.class);
		nurse = manager.get("data/choice/nurse.png", Texture.class);
		selected = manager.get("data/choice/selected.png", Texture.class);
		
		/** BG **/
		bg = manager.get("data/choice/bg.png", Texture.class);
		
		
		/** state **/
		body = new Texture[4];
		// All nine state arrays have four slots, one for each value of the loop index below.
		hands = new Texture[4];
		bodyNoHand = new Texture[4];
		room = new Texture[4];
		
		cry = new Texture[4];
		smile = new Texture[4];
		problem = new Texture[4];
		ok = new Texture[4];
		ill = new Texture[4];
		
		// The path index i+1 puts file 1 in slot 0. For example, at i = 3 the loop reads
		// body_full4.png into body[3] and ha4.png into ha[3].
		for (int i = 0; i < 4; i++) {
			body[i] = manager.get("data/component/body_full" + (i + 1) + ".png", Texture.class);
			bodyNoHand[i] = manager.get("data/component/body_no_hand" + (i + 1) + ".png", Texture.class);
			hands[i] = manager.get("data/component/hands" + (i + 1) + ".png", Texture.class);
			room[i] = manager.get("data/component/room" + (i + 1) + ".png", Texture.class);
			
			
			cry[i] = manager.get("data/state/cry"+(i+1)+".png", Texture.class);
			smile[i] = manager.get("data/state/smile"+(i+1)+".png", Texture.class);
			problem[i] = manager.get("data/state/problem"+(i+1)+".png", Texture.class);
			ok[i] = manager.get("data/state/ok"+(i+1)+".png", Texture.class);
			ill[i] = manager.get("data/state/ill"+(i+1)+".png", Texture.class);
			ngam[i] = manager.get("data/state/ngam"+(i+1)+".png", Texture.class);
			ha[i] = manager.get("data/state/ha"+(i+1)+".png", Texture.class);
		}
		
		// These fields and the matching lyItems slots read the same paths, so gau and lyItems[1]
		// are one Texture object. A filter change or dispose through either one affects the other.
		vayXanh = manager.get("data/items/think_dress.png", Texture.class);
		gau = manager.get("data/lyly/gaubong.png", Texture.class);
		hat = manager.get("data/lyly/hat_on.png", Texture.class);
		lollipop1 = manager.get("data/lyly/keomut.png", Texture.class);
		binhSua = manager.get("data/lyly/binhsua.png", Texture.class);
		lollipop2 = manager.get("data/lyly/keomut2.png", Texture.class);
		vayTim = manager.get("data/lyly/violet_dress_on.png", Texture.class);
		
		// Slot order follows the assignments below, not the load order: violet_dress_on, queued
		// sixth, ends up in the last slot, 8.
		lyItems = new Texture[9];
		lyItems[0] = manager.get("data/lyly/blue_dress_on.png", Texture.class);
		lyItems[1] = manager.get("data/lyly/gaubong.png", Texture.class);
		lyItems[2] = manager.get("data/lyly/hat_on.png", Texture.class);
		lyItems[3] = manager.get("data/lyly/keomut.png", Texture.class);
		lyItems[4] = manager.get("data/lyly/binhsua.png", Texture.class);
		lyItems[5] = manager.get("data/lyly/keomut2.png", Texture.class);
		lyItems[6] = manager.get("data/lyly/no.png", Texture.class);
		lyItems[7] = manager.get("data/lyly/keptoc.png", Texture.class);
		lyItems[8] = manager.get("data/lyly/violet_dress_on.png", Texture.class);
		
		// Eight slots from data/items in an order unlike the load order. sua.png, queued last,
		// sits at slot 4, and keptoc.png, queued sixth, sits at slot 7.
		lyWant = new Texture[8];
		lyWant[0] = manager.get("data/items/dress.png", Texture.class);
		lyWant[1] = manager.get("data/items/gau.png", Texture.class);
		lyWant[2] = manager.get("data/items/hat.png", Texture.class);
		lyWant[3] = manager.get("data/items/keo1.png", Texture.class);
		lyWant[4] = manager.get("data/items/sua.png", Texture.class);
		lyWant[5] = manager.get("data/items/keo2.png", Texture.class);
		lyWant[6] = manager.get("data/items/no.png", Texture.class);
		lyWant[7] = manager.get("data/items/keptoc.png", Texture.class);
		
		// Allocated here but filled only after canItem and luWant. All three slots are set before
		// the method returns.
		luItem = new Texture[3];
		
		
		canItem = new Texture[6];
		luWant = new Texture[3];
		
		luWant[0] = manager.get("data/lucy/lu_want1.png", Texture.class);
		luWant[1] = manager.get("data/lucy/lu_want2.png", Texture.class);
		luWant[2] = manager.get("data/lucy/lu_want3.png", Texture.class);
		
		canItem[0] = manager.get("data/candy/cake.png", Texture.class);
		canItem[1] = manager.get("data/candy/dog.png", Texture.class);
		canItem[2] = manager.get("data/candy/food.png", Texture.class);
		canItem[3] = manager.get("data/candy/gaubong.png", Texture.class);
		canItem[4] = manager.get("data/candy/music.png", Texture.class);
		canItem[5] = manager.get("data/candy/oto.png", Texture.class);
		
		// Assigned out of index order: slot 0 is hat, slot 2 is music_machine and slot 1 is shirt.
		luItem[0] = manager.get("data/lucy/hat.png", Texture.class);
		luItem[2] = manager.get("data/lucy/music_machine.png", Texture.class);
		luItem[1] = manager.get("data/lucy/shirt.png", Texture.class);
		
		
		
		// bonWant and bonItem are parallel three-slot arrays of data/bon images. Slot 1 in both
		// reads food_want.png, so both arrays hold the same Texture object there.
		bonWant = new Texture[3];
		bonWant[0]= manager.get("data/bon/t_shirt_want.png", Texture.class);
		bonWant[1] = manager.get("data/bon/food_want.png", Texture.class);
		bonWant[2] = manager.get("data/bon/toy.png", Texture.class);
		
		bonItem = new Texture[3];
		bonItem[0]= manager.get("data/bon/t_shirt.png", Texture.class);
		bonItem[1] = manager.get("data/bon/food_want.png", Texture.class);
		bonItem[2] = manager.get("data/bon/toy_hold.png", Texture.class);
		
		
		/** HOME **/
		bgHome = manager.get("data/home/bg_home.png", Texture.class);
		board = manager.get("data/home/board.png", Texture.class);
		bon = manager.get("data/home/bon.png", Texture.class);
		candy = manager.get("data/home/candy.png", Texture.class);
		close = manager.get("data/home/close.png", Texture.class);
		lucky = manager.get("data/home/lucky.png", Texture.class);
		lyly = manager.get("data/home/lyly.png", Texture.class);
		open = manager.get("data/home/open.png", Texture.class);
		ring1 = manager.get("data/home/ring1.png", Texture.class);
		ring2 = manager.get("data/home/ring2.png", Texture.class);
		
		/** FINISH **/
		bgFinish = manager.get("data/finish/bg_finish.png", Texture.class);
		exit = manager.get("data/finish/exit.png", Texture.class);
		pause = manager.get("data/finish/pause.png", Texture.class);
		starBar = manager.get("data/finish/star_bar.png", Texture.class);
		star1 = manager.get("data/finish/star1.png", Texture.class);
		star2 = manager.get("data/finish/star2.png", Texture.class);
		star3 = manager.get("data/finish/star3.png", Texture.class);
		veryGood = manager.get("data/finish/very_good.png", Texture.class);
		
		/** TOOLS **/
		drugWater = manager.get("data/tools/drug_water.png", Texture.class);
		xitMui = manager.get("data/tools/xit_mui.png", Texture.class);
		da = manager.get("data/tools/da.png", Texture.class);
		khan = manager.get("data/tools/khan.png", Texture.class);
		
		tiem1 = manager.get("data/lyly/tiem1.png", Texture.class);
		tiem2 = manager.get("data/lyly/tiem2.png", Texture.class);
		tiem3 = manager.get("data/lyly/tiem3.png", Texture.class);
		chanQuat = manager.get("data/lyly/chanquat.png", Texture.class);
		quat1 = manager.get("data/lyly/quat1.png", Texture.class);
		quat2 = manager.get("data/lyly/quat2.png", Texture.class);
		cryEffect1 = manager.get("data/lyly/cry1.png", Texture.class);
		cryEffect2 = manager.get("data/lyly/cry2.png", Texture.class);
		cryEffect3 = manager.get("data/lyly/cry3.png", Texture.class);
		
		/** BON needs**/
		viKhuan = new Texture[9];
		// Repeated gets of one path return one Texture, so the three green slots, and likewise the
		// three red ones, are the same object rather than copies.
		viKhuan[0] = manager.get("data/bon/bacterium_green.png", Texture.class);
		viKhuan[1] = manager.get("data/bon/bacterium_green.png", Texture.class);
		viKhuan[2] = manager.get("data/bon/bacterium_green.png", Texture.class);
		viKhuan[3] = manager.get("data/bon/bacterium_red.png", Texture.class);
		viKhuan[4] = manager.get("data/bon/bacterium_red.png", Texture.class);
		viKhuan[5] = manager.get("data/bon/bacterium_red.png", Texture.class);
		viKhuan[6] = manager.get("data/bon/bacterium_violet_1.png", Texture.class);
		viKhuan[7] = manager.get("data/bon/bacterium_violet_2.png", Texture.class);
		viKhuan[8] = manager.get("data/bon/bacterium_yellow.png", Texture.class);
		
		dyspepsia = manager.get("data/bon/dyspepsia.png", Texture.class);
		
		/** LUCY needs **/
		mui = manager.get("data/lucy/mui.png", Texture.class);
		mui_bt = manager.get("data/lucy/mui_bt.png", Texture.class);
		
		
		nho1 = manager.get("data/tools/nhomat1.png", Texture.class);
		nho2 = manager.get("data/tools/nhomat2.png", Texture.class);
		nho3 = manager.get("data/tools/nhomat3.png", Texture.class);
		nho4 = manager.get("data/tools/nhomat4.png", Texture.class);
		tran = manager.get("data/tools/tran.png", Texture.class);
		nuocmui = manager.get("data/tools/nuocmui1.png", Texture.class);
		
		// The sizes 5 and 6 must match the loop bounds below and in loadingResource. A longer loop
		// would throw ArrayIndexOutOfBoundsException, and a larger array would leave null slots.
		doC = new Texture[5];
		want = new Texture[6];
		
		for (int i = 0; i < 5; i++) {
			doC[i] = manager.get("data/tools/do" +(i+1)+ ".png", Texture.class);
		}
		
		for (int i = 0; i < 6; i++) {
			want[i] = manager.get("data/candy/want" +(i+1)+ ".png", Texture.class);
		}
		
		effect = new Texture[15];
		// Reads glitter_1 to glitter_15 into slots 0 to 14.
		for (int i = 0; i < 15; i++) {
			effect[i] = manager.get("data/choice/glitter_"+(i+1)+".png", Texture.class);
		}
		
				
		thuc1 = manager.get("data/candy/1.png", Texture.class);
		thuc2 = manager.get("data/candy/2.png", Texture.class);
		do1 = manager.get("data/candy/do.png", Texture.class);
		thia = manager.get("data/candy/thia.png", Texture.class);
		nap = manager.get("data/candy/nap.png", Texture.class);
		
		// Reads data/finish/message.png. The message field reads the choice folder's file of the
		// same name, and the two are separate textures.
		message1 = manager.get("data/finish/message.png", Texture.class);
		
		node = manager.get("data/lucy/node_music.png", Texture.class);
	
		heartEffect = new Texture[9];
		// Reads heart1 to heart9 into slots 0 to 8.
		for (int i = 0; i < 9; i++) {
			heartEffect[i] = manager.get("data/tools/heart"+(i+1)+".png", Texture.class);
		}
		
		/** ADS **/
		ads = new Texture[11];
		// Slot order mirrors the queue order in loadingResource, so an index picked for one file
		// always finds the same image.
		ads[0] = manager.get("xml_purplestudio/baby_at_doctor_FREE.jpg", Texture.class);
		ads[1] = manager.get("xml_purplestudio/hair_salon_FREE.jpg", Texture.class);
		ads[2] = manager.get("xml_purplestudio/nail_spa_FREE.jpg", Texture.class);
		ads[3] = manager.get("xml_purplestudio/romantic_date_dress_up_FREE.jpg", Texture.class);
		ads[4] = manager.get("xml_purplestudio/sister_baby_cand_care_FREE.jpg", Texture.class);
		ads[5] = manager.get("xml_purplestudio/tornie_care_and_bath_FREE.jpg", Texture.class);
		ads[6] = manager.get("xml_purplestudio/xml_cleaning_baby_room_free.jpg", Texture.class);
		ads[7] = manager.get("xml_purplestudio/xml_diva_hair_salon_FREE.jpg", Texture.class);
		ads[8] = manager.get("xml_purplestudio/xml_free_baby_learns_to_walk.jpg", Texture.class);
		ads[9] = manager.get("xml_purplestudio/xml_free_babypimplecaretreatment.jpg", Texture.class);
		ads[10] = manager.get("xml_purplestudio/xml_schoolyardbabycare_FREE.jpg", Texture.class);	
		
		// The untyped get infers Texture, which holds because this path was queued as
		// Texture.class.
		win1 = manager.get("background/win_object.png");
		 
		// Ten frames of 120 by 123 pixels along the top row of win1, with x = 120·k for k = 0 to
		// 9. Frame 9 starts at 1080 and ends at 1200, so the sheet must be at least 1200 pixels
		// wide. At 0.2 s per frame, one pass takes 2 s.
		no1 =(new Animation(0.2f,new TextureRegion(win1, 0, 0, 120, 123),
				new TextureRegion(win1, 120, 0, 120, 123),
				new TextureRegion(win1, 240, 0, 120, 123),
				new TextureRegion(win1, 360, 0, 120, 123),
				new TextureRegion(win1, 480, 0, 120, 123),
				new TextureRegion(win1, 600, 0, 120, 123),
				new TextureRegion(win1, 720, 0, 120, 123),
				new TextureRegion(win1, 840, 0, 120, 123),
				new TextureRegion(win1, 960, 0, 120, 123),
				new TextureRegion(win1,1080, 0, 120, 123)));
		
		// Ten 100 by 103 frames in two rows of five, with x = 0, 100, … 400. y = 123 starts just
		// below no1's 123-pixel row, and y = 226 is 123 + 103.
		no2 = (new Animation(0.2f,new TextureRegion(win1, 0, 123, 100, 103),
				new TextureRegion(win1, 100, 123, 100, 103),
				new TextureRegion(win1, 200, 123, 100, 103),
				new TextureRegion(win1, 300, 123, 100, 103),
				new TextureRegion(win1, 400, 123, 100, 103),
				
				new TextureRegion(win1, 0, 226, 100, 103),
				new TextureRegion(win1, 100, 226, 100, 103),
				new TextureRegion(win1, 200, 226, 100, 103),
				new TextureRegion(win1, 300, 226, 100, 103),
				new TextureRegion(win1, 400, 226, 100, 103)));
		
		// The same grid as no2, two rows further down: y = 329 = 226 + 103 and y = 432 = 329 +
		// 103. The sheet must therefore be at least 535 pixels tall (432 + 103).
		no3 = (new Animation(0.2f,new TextureRegion(win1, 0, 329, 100, 103),
				new TextureRegion(win1, 100, 329, 100, 103),
				new TextureRegion(win1, 200, 329, 100, 103),
				new TextureRegion(win1, 300, 329, 100, 103),
				new TextureRegion(win1, 400, 329, 100, 103),
				
				new TextureRegion(win1, 0, 432, 100, 103),
				new TextureRegion(win1, 100, 432, 100, 103),
				new TextureRegion(win1, 200, 432, 100, 103),
				new TextureRegion(win1, 300, 432, 100, 103),
				new TextureRegion(win1, 400, 432, 100, 103)));
		
		// Uses the same two rows as no2 (y = 123 and 226) but the right-hand five columns, x = 500
		// to 900, so its last frame ends at 1000 pixels.
		no4 = (new Animation(0.2f,new TextureRegion(win1, 500, 123, 100, 103),
				new TextureRegion(win1, 600, 123, 100, 103),
				new TextureRegion(win1, 700, 123, 100, 103),
				new TextureRegion(win1, 800, 123, 100, 103),
				new TextureRegion(win1, 900, 123, 100, 103),
				
				new TextureRegion(win1, 500, 226, 100, 103),
				new TextureRegion(win1, 600, 226, 100, 103),
				new TextureRegion(win1, 700, 226, 100, 103),
				new TextureRegion(win1, 800, 226, 100, 103),
				new TextureRegion(win1, 900, 226, 100, 103)));
	}
	
	/**
	 * v goes straight to Gdx.input.vibrate as a duration in milliseconds.
	 */
	public static void playVibrate(int v) {
		// The flag is read on every call, so turning vibration off in Settings takes effect on the
		// next call without reloading anything.
		if (Settings.vibrateEnabled) {
			Gdx.input.vibrate(v);
		}
	}
	
	/**
	 * The argument must be a Music already created by loadingResource. If it is null, play throws
	 * NullPointerException while sound is enabled, and nothing happens while it is disabled.
	 */
	public static void playMusic(Music music){
		// Read on each call, so turning sound off only stops new playback. A clip that is already
		// playing keeps going until the caller stops it.
		if(Settings.soundEnabled){
			music.play();
		}
	}

	/**
	 * Unlike the Music helper above, this plays a Sound, a clip held in memory, supplied by the
	 * caller. No field in this class holds one.
	 */
	public static void playSound(Sound sound) {
		if (Settings.soundEnabled) {
			// Plays at full volume, 1f. The instance id that Sound.play returns is dropped, so
			// this particular playback cannot be stopped or adjusted later by id.
			sound.play(1f);
		}
	}
}
