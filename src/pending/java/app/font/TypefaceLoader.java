/*
 * Loads typefaces for named font families and keeps the state that loading shares. Successful
 * typefaces are cached by family name. A one-thread executor runs background work. A lock-guarded
 * map holds the callbacks still waiting for a result, which FontResultCallback drains.
 * loadFontFamily checks the cache, fetches the family's font files, turns the fetch status into a
 * result code, and builds and caches a Typeface only when every file reports success.
 */
package app.font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.appcompat.widget.r_2;

import app.collection.MemoryCache;
import app.collection.SimpleMap;
import app.common.Coroutines;
import app.typeface.TypefaceFactory;

import com.google.android.gms.internal.ads.in0;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {
	public static final MemoryCache typefaceCache = new MemoryCache(16);
	public static final ThreadPoolExecutor executor;
	public static final Object pendingLock;
	/**
	 * Maps a key string to an ArrayList of ResultCallbacks and must only be read or changed while
	 * holding pendingLock.
	 */
	public static final SimpleMap pendingCallbacks;

	static {
		FontThreadFactory factory = new FontThreadFactory(); // 定义一个线程工厂，用于创建新的线程
		ThreadPoolExecutor threadPool =
				new ThreadPoolExecutor(
						0, // 核心线程数 (corePoolSize): 0 表示初始时不创建线程
						1,    // 最大线程数 (maximumPoolSize): 1 表示同一时间最多只执行一个任务
						10000,      // 线程保活时间 (keepAliveTime): 10000 毫秒，即非核心线程在空闲10秒后会被终止
						TimeUnit.MILLISECONDS, // 保活时间单位的
						new LinkedBlockingDeque(), // 任务队列 (workQueue): 用于存放待执行的任务
						factory   // 线程工厂: 用于创建新线程时的回调
				);
		// With no core threads and core timeout allowed, the single worker ends after 10 seconds
		// idle, and a new one is created for the next task.
		threadPool.allowCoreThreadTimeOut(true);
		executor = threadPool;
		pendingLock = new Object();
		pendingCallbacks = new SimpleMap();
	}


	/**
	 * Result codes: -1 if the fetch throws NameNotFoundException, -2 for fetch status 1, -3 for
	 * any other nonzero status, and 1 when status 0 has no files. Otherwise the first nonzero
	 * per-file code decides. For example, file codes [0, 2, -1] give 2 and stop there, while [0,
	 * -5] give -3.
	 */
	public static FontResult loadFontFamily(String fontFamilyName, Context context, r_2 request, int style) {
		MemoryCache cache = typefaceCache;
		Typeface cachedTypeface = (Typeface) cache.get(fontFamilyName);
		if (cachedTypeface != null) {
			return new FontResult(cachedTypeface);
		} else {
			in0 fontFamilyResult;
			int resultCode;

			try {
				fontFamilyResult = Coroutines.fetchFonts(context, request);
			}catch (PackageManager.NameNotFoundException e) {
				return new FontResult(-1);
			}
			int statusCode = fontFamilyResult.x;
			resolveStatus: {
				if (statusCode == 0) {
					FontFileInfo[] fontFileInfoArray = (FontFileInfo[]) fontFamilyResult.y;
					if (fontFileInfoArray == null || fontFileInfoArray.length == 0) {
						resultCode = 1;
						break resolveStatus;
					}

					FontFileInfo[] fontFiles = fontFileInfoArray;
					int fileCount = fontFileInfoArray.length;
					int index = 0;

					while(true) {
						if (index >= fileCount) {
							resultCode = 0;
							break;
						}

						int dataResult = fontFiles[index].resultCode;
						if (dataResult != 0) {
							if (dataResult < 0) {
								resultCode = -3;
								break;
							}

							resultCode = dataResult;
							break;
						}

						++index;
					}
					break resolveStatus;
				}

				if (statusCode != 1) {
					resultCode = -3;
					break resolveStatus;
				}

				resultCode = -2;
			}

			// Only a zero code means every file reported success, and only then is a typeface
			// built.
			if (resultCode != 0) {
				return new FontResult(resultCode);
			} else {
				Typeface typeface = TypefaceFactory.impl.createFromFontInfo(context, (FontFileInfo[]) fontFamilyResult.y, style);
				if (typeface != null) {
					// Only successes are cached, so a failed family is fetched again on its next
					// request.
					cache.put(fontFamilyName, typeface);
					return new FontResult(typeface);
				} else {
					return new FontResult(-3);
				}
			}
		}
	}

}
