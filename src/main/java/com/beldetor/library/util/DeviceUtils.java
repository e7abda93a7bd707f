/*
 * Reads package, device, address and connectivity facts straight from the Context and system
 * services, keeping no state between calls. Most methods turn failure into a neutral value instead
 * of throwing: getPackageInfo gives null, the version name an empty string, the version code 0,
 * the IMEI and IP empty strings, and the two network checks false.
 */
package com.beldetor.library.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.UUID;

/**
 * 设备与安装包信息：版本、设备标识、IP、网络状态
 */
public class DeviceUtils {

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	/**
	 * 本应用的包信息，取不到时为 null
	 */
	public static PackageInfo getPackageInfo(Context context) {
		try {
			// Flags 0 requests no extra sections. Any exception, including a missing package, is
			// printed and turned into null.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String getCurrVersionName(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? "" : Utils.toString(info.versionName);
	}

	public static int getCurrVersionCode(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	/**
	 * IMEI；没有电话权限或系统不再提供时为空串
	 */
	public static String getIMEI(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// Any exception, such as a SecurityException without the phone permission or a null
			// service, is caught and gives an empty string.
			return Utils.toString(tm.getDeviceId());
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 由 ANDROID_ID 生成的设备唯一标识
	 */
	public static String getSecureDeviceUUID(Context context) {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// nameUUIDFromBytes builds a name-based MD5 UUID, so the same ANDROID_ID always maps to
		// the same value. getBytes uses the platform default charset.
		return UUID.nameUUIDFromBytes(Utils.toString(androidId).getBytes()).toString();
	}

	/**
	 * 由 ANDROID_ID 和机型生成的设备标识（不含分隔符），用作推送标签
	 */
	public static String getDeviceUUID(Context context) {
		String androidId = Utils.toString(Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID));
		// The high half is the ANDROID_ID hash, sign-extended. The low half packs the BRAND hash
		// above the MODEL hash, and the mask stops a negative MODEL hash such as -1 from
		// sign-extending to all ones and wiping out the BRAND bits.
		UUID uuid = new UUID(androidId.hashCode(), ((long) Build.BRAND.hashCode() << 32) | (Build.MODEL.hashCode() & 0xffffffffL));
		// UUID.toString gives 36 characters; removing the four dashes leaves 32 hex digits.
		return uuid.toString().replace("-", "");
	}

	/**
	 * 本机第一个非回环的 IPv4 地址，没有网络时为空串
	 */
	public static String getLocalHostIp() {
		try {
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			while (interfaces != null && interfaces.hasMoreElements()) {
				Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
				while (addresses.hasMoreElements()) {
					InetAddress address = addresses.nextElement();
					// Interfaces and addresses are taken in the order the system reports them.
					// IPv6 and loopback addresses are skipped, and the first match wins.
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 当前是否有可用的网络连接
	 */
	public static boolean networkIsAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) return false;
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * 当前连接是否为 Wi-Fi
	 */
	public static boolean isWifiEnabled(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) return false;
		NetworkInfo info = cm.getActiveNetworkInfo();
		// Looks only at the active connection, so Wi-Fi that is switched on but is not the active,
		// connected network gives false.
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}
}
