/*
 * Robolectric tests that load the app as packaged and check its manifest and resources. One test
 * checks that the package-scoped C2D_MESSAGE permission is declared with signature protection and
 * is requested by the app itself. The other checks that each field of R's nested classes resolves
 * back to its own type and entry name.
 */
package jp.co.bramefen.gfchatm;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The app as the build packages it.
@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	/**
	 * Robolectric supplies the application built from the packaged manifest and resources.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void appDeclaresAndRequestsC2dMessage() throws Exception
	{
		PackageManager manager = context.getPackageManager();
		String name = Manifest.permission.C2D_MESSAGE;
		assertEquals(context.getPackageName() + ".permission.C2D_MESSAGE", name);
		// Signature protection lets only apps signed with the same certificate hold this
		// permission.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, manager.getPermissionInfo(name, 0).getProtection());
		String[] requested = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(requested).contains(name));
	}

	@Test
	public void everyIdNamesItsResource() throws Exception
	{
		Resources resources = context.getResources();
		for (Class<?> type : R.class.getClasses())
		{
			for (Field field : type.getFields())
			{
				// The fields are static, so the receiver is null; each id is mapped back through
				// Resources, so R.drawable.icon must report type drawable and entry icon.
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
				assertEquals(field.getName(), resources.getResourceEntryName(id));
			}
		}
		assertNotNull(resources.getDrawable(R.drawable.icon, null));
		// The raw file is read whole and decoded with the platform charset before the tag is
		// searched for.
		assertTrue(new String(resources.openRawResource(R.raw.corona_map_view).readAllBytes()).contains("<html>"));
	}
}
