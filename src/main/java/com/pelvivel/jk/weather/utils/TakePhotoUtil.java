/*
 * Helpers for getting an image from the camera, the gallery or the system cropper, and for turning
 * the results into paths or bitmaps. Callers start an intent with a start method, cropImage or
 * showDialog, then pass their onActivityResult arguments to getFilePathOnActivityResult or
 * dealActivityResult. The request codes decide which branch handles a result. Camera starts write
 * the target file path to the static FILE_PATH, and the result handlers read it back, so a second
 * capture started before the first result arrives replaces the first path. The file helpers write
 * JPEGs under WeatherConstant.DIR_PATH and can wipe that directory.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pelvivel.jk.weather.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TakePhotoUtil {


	/**
	 * Request codes for startActivityForResult; the result handlers switch on these values.
	 */
	public static final int FLAG_GET_PHOTO = 8497;

	public static final int FLAG_TALK_PHOTO = 8481;

	public static final int FLAG_CROP_PHOTO = 8466;
	
	/**
	 * Path of the latest file made by createNewFile or a camera start. It is static and shared by
	 * all callers.
	 */
	public static String FILE_PATH;
	
	/**
	 * 以jpg格式创建一个文件
	 */
	public static File createNewFile(){
		return createNewFile("jpg");
	}
	
	/**
	 * 创建一个指定格式的文件
	 * @param sType(格式)
	 */
	public static File createNewFile(String sType){
		// The name is DIR_PATH plus the current milliseconds and the extension. The inline
		// assignment also changes the path that camera results are read from. Two calls in the
		// same millisecond produce the same name, and the existing file is then returned as it is.
		File file = new File(FILE_PATH = WeatherConstant.DIR_PATH+String.valueOf(System.currentTimeMillis())+"."+sType);
		if (!file.exists()) {
			File dir = new File(WeatherConstant.DIR_PATH);
			if (!dir.exists()) {
				// mkdir creates only the last level. If a parent is missing, createNewFile below
				// throws and the method returns null.
				dir.mkdir();
			}
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}
		return file;
	}

	/**
	 * 获取工作目录下指定名称的.jpg文件路径
	 */
	public static String getCommonFileName(String fileName) {
		// Builds a path only; nothing is created or checked.
		return WeatherConstant.DIR_PATH + fileName + ".jpg";
	}

	/**
	 * 获取工作目录下指定名称和格式的文件路径
	 */
	public static String getCommonFileName(String fileName, String sType) {
		return WeatherConstant.DIR_PATH + fileName + "." + sType;
	}

	/**
	 * 清除临时目录的缓存文件
	 */
	public static void clearTmpFileDir() {
		// Removes DIR_PATH itself as well as its contents, because deleteFileDir deletes the
		// directory last.
		deleteFileDir(new File(WeatherConstant.DIR_PATH));
	}

	/**
	 * 递归删除一个目录下的所有文件和目录
	 *
	 * @param directory
	 *            -- 要删除的目录的路径
	 */
	public static boolean deleteFileDir(File directory) {
		boolean isOk = true;
		// A missing path or a plain file yields false and nothing is deleted.
		if (directory.exists() && directory.isDirectory()) {
			File[] files = directory.listFiles();
			// Stops at the first failed delete and returns false, leaving the remaining entries
			// and the directory in place.
			for (int i = 0; i < files.length; i++) {
				if (files[i].isFile()) {
					isOk = files[i].delete();
					if (!isOk)
						break;
				} else {
					// Recurses so that each subdirectory is emptied before it is deleted.
					isOk = deleteFileDir(files[i]);
					if (!isOk)
						break;
				}
			}
			if (!isOk)
				return false;
			// The directory is deleted last because File.delete fails on a non-empty directory.
			return directory.delete();
		} else
			return false;
	}

	/**
	 * 将一个bitmap转成文件，返回文件的路径名称
	 *
	 * @param dirPath
	 *            要放置将要生成File(Image)的目录路径
	 * @param bitmap
	 *            :Bitmap对象
	 * @return file路径名，失败时为空字符串
	 */
	public static String bitmapToFileName(String dirPath, Bitmap bitmap) {
		FileOutputStream fileOutputStream = null;
		try {
			File dir = new File(dirPath);
			if (!dir.exists())
				dir.mkdirs();
			// dirPath must end in a separator, as DIR_PATH does; otherwise "/a/b" joined with a
			// time value gives a file named b<millis>.jpg in /a.
			String fileName = dirPath + System.currentTimeMillis() + ".jpg";
			File file = new File(fileName);
			file.createNewFile();
			fileOutputStream = new FileOutputStream(file);
			// Quality 100 gives the least loss and the largest file; JPEG drops any alpha channel.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
			fileOutputStream.close();
			return fileName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 以工作目录为存放位置<br>
	 * 将一个bitmap转成文件，返回文件的路径名称
	 *<br>
	 * @param bitmap
	 *
	 * @return file路径名
	 */
	public static String bitmapToFileName(Bitmap bitmap) {
		return bitmapToFileName(WeatherConstant.DIR_PATH, bitmap);
	}

	/**
	 * 将一个bitmap转成文件，返回生成的file文件
	 *<br>
	 * @param dirPath
	 *            :要放置将要生成File(Image)的目录路径
	 * @param bitmap
	 *            :bitmap对象
	 *
	 * @return file文件
	 */
	public static File bitmapToFile(String dirPath, Bitmap bitmap) {
		FileOutputStream fileOutputStream = null;
		File file = null;
		try {
			File dir = new File(dirPath);
			if (!dir.exists())
				dir.mkdirs();
			String fileName = dirPath + System.currentTimeMillis() + ".jpg";
			file = new File(fileName);
			file.createNewFile();
			fileOutputStream = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
			fileOutputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The File is returned even if writing failed partway; it is null only if the exception
		// came before the File was built.
		return file;
	}

	/**
	 * 启动相机拍照，照片保存到FILE_PATH
	 *
	 * @param mFragment ：调用此函数的Fragment
	 */
	public static void startTaKePhotoIntent(Fragment mFragment){
		// FLAG_TALK_PHOTO is the code the result handlers treat as a camera capture.
		startTaKePhotoIntent(mFragment,FLAG_TALK_PHOTO);
	}

	public static void startTaKePhotoIntent(Fragment mFragment, int requestCode){
		// The camera writes the full image to the EXTRA_OUTPUT location, so the result handler
		// finds it through this FILE_PATH rather than through the returned intent.
		FILE_PATH = WeatherConstant.DIR_PATH+String.valueOf(System.currentTimeMillis())+".jpg";
		File file = new File(FILE_PATH);
		if (!file.exists()) {
			File dir = new File(WeatherConstant.DIR_PATH);
			if (!dir.exists()) {
				dir.mkdir();
			}
			try {
				file.createNewFile();
			} catch (IOException e1) {
				// An IOException here is reported as missing external storage: a toast shows and
				// no camera is launched.
				CommonUtils.toast(mFragment.getActivity(),
						mFragment.getResources().getString(R.string.noSdcard));
				e1.printStackTrace();
				return;
			}
		}
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		mFragment.startActivityForResult(intent, requestCode);
	}

	/**
	 * 启动相机拍照，照片保存到FILE_PATH
	 *
	 * @param mActivity ：调用此函数的Activity
	 */
	public static void startTaKePhotoIntent(Activity mActivity){
		startTaKePhotoIntent(mActivity, FLAG_TALK_PHOTO);
	}

	public static void startTaKePhotoIntent(Activity mActivity, int requestCode) {
		// Same as the Fragment variant, except that the result returns to the Activity's
		// onActivityResult.
		FILE_PATH = WeatherConstant.DIR_PATH + String.valueOf(System.currentTimeMillis()) + ".jpg";
		File file = new File(FILE_PATH);
		if (!file.exists()) {
			File dir = new File(WeatherConstant.DIR_PATH);
			if (!dir.exists()) {
				dir.mkdir();
			}
			try {
				file.createNewFile();
			} catch (IOException e1) {
				CommonUtils.toast(mActivity,
						mActivity.getResources().getString(R.string.noSdcard));
				e1.printStackTrace();
				return;
			}
		}
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		mActivity.startActivityForResult(intent, requestCode);
	}

	/**
	 * 启动系统自带的相册选择，结果在onActivityResult中返回
	 */
	public static void startChoosePhotoIntent(Fragment mFragment) {
		startChoosePhotoIntent(mFragment,FLAG_GET_PHOTO);
	}

	public static void startChoosePhotoIntent(Fragment mFragment , int requestCode) {
		// The result intent's data is the picked image's Uri, which getRealPath later resolves to
		// a path.
		mFragment.startActivityForResult(new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
	}
	/**
	 * 启动系统自带的相册选择，结果在onActivityResult中返回
	 *
	 * @param mActivity
	 */
	public static void  startChoosePhotoIntent(Activity mActivity){
		startChoosePhotoIntent(mActivity,FLAG_GET_PHOTO);
	}

	public static void  startChoosePhotoIntent(Activity mActivity,int requestCode){
		mActivity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
	}

	/**
	 *
	 * 用来显示一个选择图片的Dialog
	 * @param mFragment
	 *
	 */
	public static final void showDialog(Fragment mFragment) {
		// Both showDialog variants use the same layout: fromphoto, takephoto and btn_cancel are
		// each wired to a listener that receives the dialog.
		Dialog mDialog = new Dialog(mFragment.getActivity(), R.style.dialog_style);
		mDialog.setContentView(R.layout.layout_getphoto_dialog);
		Window window = mDialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.dialogWindowAnim);
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.findViewById(R.id.fromphoto)
				.setOnClickListener(new PickPhotoFromFragmentListener(mFragment,mDialog));
		mDialog.findViewById(R.id.takephoto)
				.setOnClickListener(new TakePhotoFromFragmentListener(mFragment,mDialog));
		mDialog.findViewById(R.id.btn_cancel)
				.setOnClickListener(new DismissListener(mDialog));
		mDialog.show();
	}

	/**
	 *
	 * 用来显示一个选择图片的Dialog
	 * @param mActivity
	 *
	 */
	public static final void showDialog(Activity mActivity) {
		Dialog mDialog = new Dialog(mActivity, R.style.dialog_style);
		mDialog.setContentView(R.layout.layout_getphoto_dialog);
		Window window = mDialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.dialogWindowAnim);
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.findViewById(R.id.fromphoto)
				.setOnClickListener(new PickPhotoFromActivityListener(mActivity,mDialog));
		mDialog.findViewById(R.id.takephoto)
				.setOnClickListener(new TakePhotoFromActivityListener(mActivity,mDialog));
		mDialog.findViewById(R.id.btn_cancel)
				.setOnClickListener(new DialogDismissListener(mDialog));
		mDialog.show();
	}

	/**
	 * 调用系统自带的裁剪功能，裁剪的宽高都为320
	 *
	 * @param uri :图像的uri
	 * @param mActivity:调用此函数的Activity

	 */
	public static void cropImage(Uri uri, Activity mActivity) {
		// Defaults to a 320 by 320 output.
		cropImage(uri, 320, 320,mActivity);
	}

	/**
	 * 调用系统自带的裁剪功能，按1:1比例裁剪
	 *<br>
	 * @param uri
	 *            :图像的uri
	 *<br>
	 * @param width
	 *            :要裁剪width
	 *<br>
	 * @param height
	 *            ；要裁剪的高height
	 *<br>
	 * @param mActivity
	 *            ：调用此函数的Activity
	 */
	public static void cropImage(Uri uri, int width, int height,
			Activity mActivity) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", width);
		intent.putExtra("outputY", height);
		// return-data true asks the cropper to return the bitmap in the result's data extra, which
		// dealActivityResult reads for FLAG_CROP_PHOTO.
		intent.putExtra("return-data", true);
		intent.putExtra("output", uri);
		mActivity.startActivityForResult(intent, FLAG_CROP_PHOTO);
	}

	/**
	 * 在onActivityResult后获取所选图片或拍摄照片的文件路径
	 */
	public static String getFilePathOnActivityResult(Activity mComp, int requestCode, int resultCode, Intent intent) {
		// A result that is not OK, such as a cancel, returns null, and so does a crop request code
		// or any unknown one.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case FLAG_GET_PHOTO:
				if (intent == null) {
					return null;
				}
				// If the intent has no data, photoUri.getPath() throws and the catch returns null.
				Uri photoUri = intent.getData();
				try {
					CommonUtils.look("uri.getPath():" + photoUri.getPath());
					String realPath = getRealPath(mComp, photoUri);
					CommonUtils.look("getRealPath(uri):" + realPath);
					return realPath;
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			case FLAG_TALK_PHOTO:
				// The camera result is located by FILE_PATH, which was set when the capture
				// started; the returned intent is not used.
				if (new File(FILE_PATH).exists()) {
					return FILE_PATH;
				}
				CommonUtils.toast(mComp, mComp.getResources().getString(R.string.noSdcard));
				// After the toast, control leaves the switch and the method returns null.
				break;
			}
		}
		return null;
	}

	public static Bitmap dealActivityResult(Activity mComp, int requestCode, int resultCode, Intent data) {
		// skipDecoding defaults to true, so here gallery and camera results return null and only
		// crop results produce a bitmap.
		return dealActivityResult(mComp, requestCode, resultCode, data, true);
	}

	/**
	 * 在onActivityResult后处理所收到的返回结果
	 * <br>
	 * @param mComp：
	 *            调用此函数的Activity
	 * @param skipDecoding
	 *            为true时不解码相册或拍照返回的图片，直接返回null
	 * @return 裁剪结果或解码后的Bitmap
	 */
	public static Bitmap dealActivityResult(Activity mComp, int requestCode, int resultCode,
			Intent intent, boolean skipDecoding) {
			if (resultCode == Activity.RESULT_OK) {
				switch (requestCode) {
				case FLAG_CROP_PHOTO:
					if (intent == null) {
						// A null crop result shows a toast and returns null.
						CommonUtils.toast(mComp, mComp.getResources().getString(R.string.cropFail));
					} else
						return intent.getParcelableExtra("data");
					break;
	    // Every path in this case returns, so control never falls into the camera case below.
	    case FLAG_GET_PHOTO:
	    	if (intent == null) {
	    		return null;
	    	} else {
	    		Uri photoUri = intent.getData();
	    		if(!skipDecoding){
	    			Bitmap bitmap = null;
	    			try {
	    				// The EXIF rotation is applied only when Build.MODEL contains "SM"; other
	    				// models decode the image as stored.
	    				if(Build.MODEL!=null&&
	    						Build.MODEL.indexOf("SM")!=-1){
	    					// getRealPath runs twice, once for the angle and once for decoding. If
	    					// decoding yields null, createBitmap throws and the catch returns
	    					// null.
	    					int degree = getBitmapDegree(getRealPath(mComp,photoUri));
	    					Matrix matrix = new Matrix();
	    					matrix.postRotate(degree);
	    					bitmap = BitmapFactory.decodeFile(getRealPath(mComp,photoUri));
	    					// Filtering with a rotation matrix gives a rotated copy; a 4000x3000
	    					// image turned 90 degrees becomes 3000x4000.
	    					bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	    				}else{
	    					bitmap = BitmapFactory.decodeFile(getRealPath(mComp,photoUri));
	    				}
	    			} catch (Exception e) {
	    				e.printStackTrace();
	    				return null;
	    			}
	    			return bitmap;
	    		} else{
	    			return null;
	    		}
	    	}
	    	// 拍摄图片
		case FLAG_TALK_PHOTO:
			// If skipDecoding is true, the camera case falls through and the method returns null
			// at the end.
			if (new File(FILE_PATH).exists()) {
				if (!skipDecoding) {
					BitmapFactory.Options opt2 = new BitmapFactory.Options();
					// inSampleSize 4 decodes at a quarter of the width and height, a sixteenth of
					// the pixels, so a 4000x3000 photo loads as 1000x750. The gallery branch does
					// not subsample.
					opt2.inSampleSize = 4;
					Bitmap bitmap = null;
					if (Build.MODEL != null &&
							Build.MODEL.indexOf("SM") != -1) {
						int degree = getBitmapDegree(FILE_PATH);
						Matrix matrix = new Matrix();
						matrix.postRotate(degree);
						bitmap = BitmapFactory.decodeFile(FILE_PATH, opt2);
						bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
					} else {
						bitmap = BitmapFactory.decodeFile(FILE_PATH, opt2);
					}
					return bitmap;
				}
			} else {
				// A missing capture file shows the no-storage toast and returns null.
				CommonUtils.toast(mComp, mComp.getResources().getString(R.string.noSdcard));
			}
		}
		}
		return null;
	}

	/**
	 * Maps the EXIF orientation to a clockwise angle for Matrix.postRotate: 90, 180 or 270.
	 * Normal, mirrored, transposed or unreadable files give 0.
	 */
	public static int getBitmapDegree(String path) {
		int degree = 0;
		try {
			// 从指定路径下读取图片，并获取其EXIF信息
			ExifInterface exifInterface = new ExifInterface(path);
			// 获取图片的旋转信息
			int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			Log.e("TakePhotoUtil","orientation"+orientation);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}

	// 根据content或file类型的Uri获取图片的真实路径
	private static String getRealPath(Activity mComp, Uri fileUrl) {
		CommonUtils.look("fileUrl.getScheme():"+fileUrl.getScheme());
		String fileName = null;
		if (fileUrl != null) {
			String scheme = fileUrl.getScheme();
			// Schemes other than content and file leave the result null.
			if (scheme.toString().equals("content")) {// content类型的Uri
				CommonUtils.look("mcontext="+mComp);
				// Reads the MediaStore DATA column from the first row. getColumnIndexOrThrow
				// throws if the column is missing, and both callers catch that and return null.
				Cursor cursor = mComp.getContentResolver().query(
						fileUrl, null, null, null, null);
				// An empty cursor leaves fileName null.
				if (cursor != null && cursor.moveToFirst()) {
					String document_id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
					if(document_id != null){
						fileName = document_id;
					}
					cursor.close();
				}
			} else if (scheme.equals("file")) {//file类型的Uri
				fileName = fileUrl.toString();
				fileName = fileName.replace("file://","");
			}
		}
		return fileName;
	}
}
