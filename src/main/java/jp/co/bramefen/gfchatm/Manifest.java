package jp.co.bramefen.gfchatm;

// This class simply contains the permission names that the app requires.
public final class Manifest
{
	public static final class permission
	{
		/**
		 * Name must stay the package name plus ".permission.C2D_MESSAGE".
		 */
		public static final String C2D_MESSAGE = "jp.co.bramefen.gfchatm.permission.C2D_MESSAGE";
	}
}
