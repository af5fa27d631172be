import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dto.Activitylocation;
import com.dranonia.workoutplanone.dto.Activitytype;
import com.dranonia.workoutplanone.dto.Gender;
import com.dranonia.workoutplanone.dto.Machine;
import com.dranonia.workoutplanone.dto.Mealcategory;
import com.dranonia.workoutplanone.dto.Mealtype;

/**
 * Holds the main frame and the lookup lists the screens share. Each list is read from Blo on
 * first use and kept until invalidated; only the user profile list is ever invalidated.
 */
public class GuiCache {

	private static GuiCache INSTANCE = new GuiCache();

	private JFrame mainFrame;
	private List userprofiles;
	private List genders;
	private List activitytypes;
	private List activitylocations;
	private List machines;
	private List mealcategorys;
	private List mealtypes;

	private GuiCache() {
		// Singleton
	}

	public static GuiCache getInstance() {
		return INSTANCE;
	}

	/**
	 * Null until the start class sets it.
	 */
	public JFrame getMainFrame() {
		return mainFrame;
	}

	public void setMainFrame(JFrame mainFrame) {
		this.mainFrame = mainFrame;
	}

	/**
	 * The cached list itself, not a copy. A failed read is logged and gives an empty list that is
	 * not cached, so the next call tries again.
	 */
	public List getUserprofiles() {
		if (userprofiles == null) {
			try {
				userprofiles = new ArrayList(Arrays.asList(Blo.getInstance().getAllUserprofile()));
			} catch (Exception ex) {
				Logger.getLogger(GuiCache.class).error(ex);
				return new ArrayList();
			}
		}
		return userprofiles;
	}

	/**
	 * Drops the user profile list so the next getUserprofiles reads it again. The other lists are
	 * kept.
	 */
	public void invalidateUserprofile() {
		userprofiles = null;
	}

	public List getGenders() {
		if (genders == null) {
			try {
				genders = new ArrayList(Arrays.asList(Blo.getInstance().getAllGender()));
			} catch (Exception ex) {
				Logger.getLogger(GuiCache.class).error(ex);
				return new ArrayList();
			}
		}
		return genders;
	}

	public List getActivitytypes() {
		if (activitytypes == null) {
			try {
				activitytypes = new ArrayList(Arrays.asList(Blo.getInstance().getAllActivitytype()));
			} catch (Exception ex) {
				Logger.getLogger(GuiCache.class).error(ex);
				return new ArrayList();
			}
		}
		return activitytypes;
	}

	public List getActivitylocations() {
		if (activitylocations == null) {
			try {
				activitylocations = new ArrayList(Arrays.asList(Blo.getInstance().getAllActivitylocation()));
			} catch (Exception ex) {
				Logger.getLogger(GuiCache.class).error(ex);
				return new ArrayList();
			}
		}
		return activitylocations;
	}

	public List getMachines() {
		if (machines == null) {
			try {
				machines = new ArrayList(Arrays.asList(Blo.getInstance().getAllMachine()));
			} catch (Exception ex) {
				Logger.getLogger(GuiCache.class).error(ex);
				return new ArrayList();
			}
		}
		return machines;
	}

	public List getMealcategorys() {
		if (mealcategorys == null) {
			try {
				mealcategorys = new ArrayList(Arrays.asList(Blo.getInstance().getAllMealcategory()));
			} catch (Exception ex) {
				Logger.getLogger(GuiCache.class).error(ex);
				return new ArrayList();
			}
		}
		return mealcategorys;
	}

	public List getMealtypes() {
		if (mealtypes == null) {
			try {
				mealtypes = new ArrayList(Arrays.asList(Blo.getInstance().getAllMealtype()));
			} catch (Exception ex) {
				Logger.getLogger(GuiCache.class).error(ex);
				return new ArrayList();
			}
		}
		return mealtypes;
	}

	/**
	 * Name of the gender with this id, or "" for null or an unknown id. The get...Id(Integer)
	 * lookups below are found by name through reflection by CustomTableIdCellRenderer, so they
	 * stay public and take an Integer.
	 */
	public String getGenderId(Integer id) {
		if (id != null) {
			Iterator iter = getGenders().iterator();
			while (iter.hasNext()) {
				Gender gender = (Gender) iter.next();
				if (gender.getGenderId() == id.intValue()) {
					return gender.getName();
				}
			}
		}
		return "";
	}

	public String getActivitytypeId(Integer id) {
		if (id != null) {
			Iterator iter = getActivitytypes().iterator();
			while (iter.hasNext()) {
				Activitytype activitytype = (Activitytype) iter.next();
				if (activitytype.getActivitytypeId() == id.intValue()) {
					return activitytype.getName();
				}
			}
		}
		return "";
	}

	public String getActivitylocationId(Integer id) {
		if (id != null) {
			Iterator iter = getActivitylocations().iterator();
			while (iter.hasNext()) {
				Activitylocation activitylocation = (Activitylocation) iter.next();
				if (activitylocation.getActivitylocationId() == id.intValue()) {
					return activitylocation.getName();
				}
			}
		}
		return "";
	}

	public String getMachineId(Integer id) {
		if (id != null) {
			Iterator iter = getMachines().iterator();
			while (iter.hasNext()) {
				Machine machine = (Machine) iter.next();
				if (machine.getMachineId() == id.intValue()) {
					return machine.getName();
				}
			}
		}
		return "";
	}

	public String getMealcategoryId(Integer id) {
		if (id != null) {
			Iterator iter = getMealcategorys().iterator();
			while (iter.hasNext()) {
				Mealcategory mealcategory = (Mealcategory) iter.next();
				if (mealcategory.getMealcategoryId() == id.intValue()) {
					return mealcategory.getName();
				}
			}
		}
		return "";
	}

	public String getMealtypeId(Integer id) {
		if (id != null) {
			Iterator iter = getMealtypes().iterator();
			while (iter.hasNext()) {
				Mealtype mealtype = (Mealtype) iter.next();
				if (mealtype.getMealtypeId() == id.intValue()) {
					return mealtype.getName();
				}
			}
		}
		return "";
	}
}
