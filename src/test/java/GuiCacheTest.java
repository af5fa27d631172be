import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GuiCacheTest {

	@Test
	public void genderIdLooksUpTheSeededName() {
		assertEquals("Male", GuiCache.getInstance().getGenderId(Integer.valueOf(2)));
		assertEquals("", GuiCache.getInstance().getGenderId(null));
	}
}
