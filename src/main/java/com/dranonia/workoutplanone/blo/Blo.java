/*
 * Gives one shared entry point for listing, deleting and saving twelve record types, each backed
 * by its own DAO that a factory supplies when the class is initialized. Every entity gets the same
 * three operations: a listing passed straight to findAll, a delete that rebuilds the primary key
 * from the record's id, and a save that picks update or insert by whether that id is zero and then
 * reports the resulting id. Two extra queries fetch meal items by meal tracker id and activity
 * machines by exercise activity id. The DAO fields are the only state, and every caller of
 * getInstance shares them.
 */
package com.dranonia.workoutplanone.blo;

import com.dranonia.workoutplanone.dao.ActivitylocationDao;
import com.dranonia.workoutplanone.dao.ActivitymachineDao;
import com.dranonia.workoutplanone.dao.ActivitytypeDao;
import com.dranonia.workoutplanone.dao.BodymonitorDao;
import com.dranonia.workoutplanone.dao.ExerciseactivityDao;
import com.dranonia.workoutplanone.dao.GenderDao;
import com.dranonia.workoutplanone.dao.MachineDao;
import com.dranonia.workoutplanone.dao.MealcategoryDao;
import com.dranonia.workoutplanone.dao.MealitemDao;
import com.dranonia.workoutplanone.dao.MealtrackerDao;
import com.dranonia.workoutplanone.dao.MealtypeDao;
import com.dranonia.workoutplanone.dao.UserprofileDao;
import com.dranonia.workoutplanone.dto.Activitylocation;
import com.dranonia.workoutplanone.dto.ActivitylocationPk;
import com.dranonia.workoutplanone.dto.Activitymachine;
import com.dranonia.workoutplanone.dto.ActivitymachinePk;
import com.dranonia.workoutplanone.dto.Activitytype;
import com.dranonia.workoutplanone.dto.ActivitytypePk;
import com.dranonia.workoutplanone.dto.Bodymonitor;
import com.dranonia.workoutplanone.dto.BodymonitorPk;
import com.dranonia.workoutplanone.dto.Exerciseactivity;
import com.dranonia.workoutplanone.dto.ExerciseactivityPk;
import com.dranonia.workoutplanone.dto.Gender;
import com.dranonia.workoutplanone.dto.GenderPk;
import com.dranonia.workoutplanone.dto.Machine;
import com.dranonia.workoutplanone.dto.MachinePk;
import com.dranonia.workoutplanone.dto.Mealcategory;
import com.dranonia.workoutplanone.dto.MealcategoryPk;
import com.dranonia.workoutplanone.dto.Mealitem;
import com.dranonia.workoutplanone.dto.MealitemPk;
import com.dranonia.workoutplanone.dto.Mealtracker;
import com.dranonia.workoutplanone.dto.MealtrackerPk;
import com.dranonia.workoutplanone.dto.Mealtype;
import com.dranonia.workoutplanone.dto.MealtypePk;
import com.dranonia.workoutplanone.dto.Userprofile;
import com.dranonia.workoutplanone.dto.UserprofilePk;
import com.dranonia.workoutplanone.factory.ActivitylocationDaoFactory;
import com.dranonia.workoutplanone.factory.ActivitymachineDaoFactory;
import com.dranonia.workoutplanone.factory.ActivitytypeDaoFactory;
import com.dranonia.workoutplanone.factory.BodymonitorDaoFactory;
import com.dranonia.workoutplanone.factory.ExerciseactivityDaoFactory;
import com.dranonia.workoutplanone.factory.GenderDaoFactory;
import com.dranonia.workoutplanone.factory.MachineDaoFactory;
import com.dranonia.workoutplanone.factory.MealcategoryDaoFactory;
import com.dranonia.workoutplanone.factory.MealitemDaoFactory;
import com.dranonia.workoutplanone.factory.MealtrackerDaoFactory;
import com.dranonia.workoutplanone.factory.MealtypeDaoFactory;
import com.dranonia.workoutplanone.factory.UserprofileDaoFactory;

/**
 * All methods pass their checked exceptions straight through as Exception, so callers must handle
 * any failure the DAOs raise.
 */
public class Blo
{
	/**
	 * Each DAO field is assigned once in the private constructor and is not reassigned anywhere in
	 * this class.
	 */
	private ActivitylocationDao activitylocationDao;
	private ActivitymachineDao activitymachineDao;
	private ActivitytypeDao activitytypeDao;
	private BodymonitorDao bodymonitorDao;
	private ExerciseactivityDao exerciseactivityDao;
	private GenderDao genderDao;
	private MachineDao machineDao;
	private MealcategoryDao mealcategoryDao;
	private MealitemDao mealitemDao;
	private MealtrackerDao mealtrackerDao;
	private MealtypeDao mealtypeDao;
	private UserprofileDao userprofileDao;
	/**
	 * Eager singleton: the static initializer runs the constructor once, when the class is
	 * initialized. If a factory throws at that point, class initialization fails and later uses of
	 * the class raise ExceptionInInitializerError or NoClassDefFoundError.
	 */
	private static Blo INSTANCE = new Blo();

	/**
	 * Private so that INSTANCE is the only object; the constructor declares no checked exceptions,
	 * so every factory create call here must not throw one.
	 */
	private Blo()
	{
		activitylocationDao = ActivitylocationDaoFactory.create();
		activitymachineDao = ActivitymachineDaoFactory.create();
		activitytypeDao = ActivitytypeDaoFactory.create();
		bodymonitorDao = BodymonitorDaoFactory.create();
		exerciseactivityDao = ExerciseactivityDaoFactory.create();
		genderDao = GenderDaoFactory.create();
		machineDao = MachineDaoFactory.create();
		mealcategoryDao = MealcategoryDaoFactory.create();
		mealitemDao = MealitemDaoFactory.create();
		mealtrackerDao = MealtrackerDaoFactory.create();
		mealtypeDao = MealtypeDaoFactory.create();
		userprofileDao = UserprofileDaoFactory.create();
	}

	/**
	 * Returns the same object on every call, so all callers share the twelve DAOs.
	 */
	public static Blo getInstance()
	{
		return INSTANCE;
	}

	/**
	 * The array comes straight from the DAO; nothing here filters, sorts or copies it.
	 */
	public Activitylocation[] getAllActivitylocation() throws Exception
	{
		return activitylocationDao.findAll();
	}

	/**
	 * Only the id is read to build the key; the record's other fields play no part. A null
	 * argument fails with a NullPointerException at the getter before the DAO is reached.
	 */
	public void deleteActivitylocation(Activitylocation activitylocation) throws Exception
	{
		ActivitylocationPk pk = new ActivitylocationPk(activitylocation.getActivitylocationId());
		activitylocationDao.delete(pk);
	}

	/**
	 * Insert-or-update by id, the pattern every save method below repeats. Example: id 7 takes the
	 * update branch, pk keeps 7, and 7 is returned without checking what update did. Id 0 takes
	 * the insert branch and returns the key that insert generates.
	 */
	public int saveActivitylocation(Activitylocation activitylocation) throws Exception
	{
		// -1 is returned only when insert yields a null key.
		int id = -1;
		ActivitylocationPk pk = new ActivitylocationPk(activitylocation.getActivitylocationId());
		// Zero marks an unsaved record. Any other value, negative ones included, goes to update.
		if (activitylocation.getActivitylocationId() != 0)
			activitylocationDao.update(pk, activitylocation);
		else
			pk = activitylocationDao.insert(activitylocation);
		// Only the insert branch can leave pk null, because the update branch keeps the key built
		// above.
		if (pk != null)
			id = pk.getActivitylocationId();
		return id;
	}

	public Activitymachine[] getAllActivitymachine() throws Exception
	{
		return activitymachineDao.findAll();
	}

	public void deleteActivitymachine(Activitymachine activitymachine) throws Exception
	{
		// As with activity locations, only activitymachineId reaches the DAO delete.
		ActivitymachinePk pk = new ActivitymachinePk(activitymachine.getActivitymachineId());
		activitymachineDao.delete(pk);
	}

	public int saveActivitymachine(Activitymachine activitymachine) throws Exception
	{
		int id = -1;
		ActivitymachinePk pk = new ActivitymachinePk(activitymachine.getActivitymachineId());
		// Example: a machine link with id 0 is inserted and gets its new id back, so the caller
		// should store that id on the object to make a later save update it instead of inserting
		// again.
		if (activitymachine.getActivitymachineId() != 0)
			activitymachineDao.update(pk, activitymachine);
		else
			pk = activitymachineDao.insert(activitymachine);
		if (pk != null)
			id = pk.getActivitymachineId();
		return id;
	}

	public Activitytype[] getAllActivitytype() throws Exception
	{
		return activitytypeDao.findAll();
	}

	public void deleteActivitytype(Activitytype activitytype) throws Exception
	{
		ActivitytypePk pk = new ActivitytypePk(activitytype.getActivitytypeId());
		activitytypeDao.delete(pk);
	}

	public int saveActivitytype(Activitytype activitytype) throws Exception
	{
		int id = -1;
		ActivitytypePk pk = new ActivitytypePk(activitytype.getActivitytypeId());
		// Same zero-versus-nonzero split: a nonzero id is assumed to exist already, so update runs
		// even if no such row is stored.
		if (activitytype.getActivitytypeId() != 0)
			activitytypeDao.update(pk, activitytype);
		else
			pk = activitytypeDao.insert(activitytype);
		if (pk != null)
			id = pk.getActivitytypeId();
		return id;
	}

	public Bodymonitor[] getAllBodymonitor() throws Exception
	{
		return bodymonitorDao.findAll();
	}

	public void deleteBodymonitor(Bodymonitor bodymonitor) throws Exception
	{
		// The key carries only bodymonitorId; a record whose id is still 0 passes 0 to delete.
		BodymonitorPk pk = new BodymonitorPk(bodymonitor.getBodymonitorId());
		bodymonitorDao.delete(pk);
	}

	public int saveBodymonitor(Bodymonitor bodymonitor) throws Exception
	{
		int id = -1;
		BodymonitorPk pk = new BodymonitorPk(bodymonitor.getBodymonitorId());
		// A reading created with id 0 is inserted, and one loaded through getAllBodymonitor keeps
		// its id and is updated.
		if (bodymonitor.getBodymonitorId() != 0)
			bodymonitorDao.update(pk, bodymonitor);
		else
			pk = bodymonitorDao.insert(bodymonitor);
		if (pk != null)
			id = pk.getBodymonitorId();
		return id;
	}

	public Exerciseactivity[] getAllExerciseactivity() throws Exception
	{
		return exerciseactivityDao.findAll();
	}

	public void deleteExerciseactivity(Exerciseactivity exerciseactivity) throws Exception
	{
		ExerciseactivityPk pk = new ExerciseactivityPk(exerciseactivity.getExerciseactivityId());
		exerciseactivityDao.delete(pk);
	}

	public int saveExerciseactivity(Exerciseactivity exerciseactivity) throws Exception
	{
		int id = -1;
		ExerciseactivityPk pk = new ExerciseactivityPk(exerciseactivity.getExerciseactivityId());
		// Returns the id that pk holds after the branch: the caller's own id on update, or the
		// generated one, or -1 when insert returns null.
		if (exerciseactivity.getExerciseactivityId() != 0)
			exerciseactivityDao.update(pk, exerciseactivity);
		else
			pk = exerciseactivityDao.insert(exerciseactivity);
		if (pk != null)
			id = pk.getExerciseactivityId();
		return id;
	}

	public Gender[] getAllGender() throws Exception
	{
		return genderDao.findAll();
	}

	public void deleteGender(Gender gender) throws Exception
	{
		GenderPk pk = new GenderPk(gender.getGenderId());
		genderDao.delete(pk);
	}

	public int saveGender(Gender gender) throws Exception
	{
		int id = -1;
		GenderPk pk = new GenderPk(gender.getGenderId());
		// Nonzero genderId means update, zero means insert, as in saveActivitylocation.
		if (gender.getGenderId() != 0)
			genderDao.update(pk, gender);
		else
			pk = genderDao.insert(gender);
		if (pk != null)
			id = pk.getGenderId();
		return id;
	}

	public Machine[] getAllMachine() throws Exception
	{
		return machineDao.findAll();
	}

	public void deleteMachine(Machine machine) throws Exception
	{
		MachinePk pk = new MachinePk(machine.getMachineId());
		machineDao.delete(pk);
	}

	public int saveMachine(Machine machine) throws Exception
	{
		int id = -1;
		MachinePk pk = new MachinePk(machine.getMachineId());
		// Example: machineId 3 gives an update under key 3 and returns 3.
		if (machine.getMachineId() != 0)
			machineDao.update(pk, machine);
		else
			pk = machineDao.insert(machine);
		if (pk != null)
			id = pk.getMachineId();
		return id;
	}

	public Mealcategory[] getAllMealcategory() throws Exception
	{
		return mealcategoryDao.findAll();
	}

	public void deleteMealcategory(Mealcategory mealcategory) throws Exception
	{
		MealcategoryPk pk = new MealcategoryPk(mealcategory.getMealcategoryId());
		mealcategoryDao.delete(pk);
	}

	public int saveMealcategory(Mealcategory mealcategory) throws Exception
	{
		int id = -1;
		MealcategoryPk pk = new MealcategoryPk(mealcategory.getMealcategoryId());
		// Same insert-or-update rule, keyed on mealcategoryId.
		if (mealcategory.getMealcategoryId() != 0)
			mealcategoryDao.update(pk, mealcategory);
		else
			pk = mealcategoryDao.insert(mealcategory);
		if (pk != null)
			id = pk.getMealcategoryId();
		return id;
	}

	public Mealitem[] getAllMealitem() throws Exception
	{
		return mealitemDao.findAll();
	}

	public void deleteMealitem(Mealitem mealitem) throws Exception
	{
		MealitemPk pk = new MealitemPk(mealitem.getMealitemId());
		mealitemDao.delete(pk);
	}

	public int saveMealitem(Mealitem mealitem) throws Exception
	{
		int id = -1;
		MealitemPk pk = new MealitemPk(mealitem.getMealitemId());
		// Nonzero mealitemId takes the update branch; zero inserts and returns the new key or -1.
		if (mealitem.getMealitemId() != 0)
			mealitemDao.update(pk, mealitem);
		else
			pk = mealitemDao.insert(mealitem);
		if (pk != null)
			id = pk.getMealitemId();
		return id;
	}

	public Mealtracker[] getAllMealtracker() throws Exception
	{
		return mealtrackerDao.findAll();
	}

	public void deleteMealtracker(Mealtracker mealtracker) throws Exception
	{
		MealtrackerPk pk = new MealtrackerPk(mealtracker.getMealtrackerId());
		mealtrackerDao.delete(pk);
	}

	public int saveMealtracker(Mealtracker mealtracker) throws Exception
	{
		int id = -1;
		MealtrackerPk pk = new MealtrackerPk(mealtracker.getMealtrackerId());
		// The returned id can be passed to getAllMealitemWhereMealtrackerIdEquals to load the
		// items of that tracker.
		if (mealtracker.getMealtrackerId() != 0)
			mealtrackerDao.update(pk, mealtracker);
		else
			pk = mealtrackerDao.insert(mealtracker);
		if (pk != null)
			id = pk.getMealtrackerId();
		return id;
	}

	public Mealtype[] getAllMealtype() throws Exception
	{
		return mealtypeDao.findAll();
	}

	public void deleteMealtype(Mealtype mealtype) throws Exception
	{
		MealtypePk pk = new MealtypePk(mealtype.getMealtypeId());
		mealtypeDao.delete(pk);
	}

	public int saveMealtype(Mealtype mealtype) throws Exception
	{
		int id = -1;
		MealtypePk pk = new MealtypePk(mealtype.getMealtypeId());
		// Same insert-or-update rule, keyed on mealtypeId.
		if (mealtype.getMealtypeId() != 0)
			mealtypeDao.update(pk, mealtype);
		else
			pk = mealtypeDao.insert(mealtype);
		if (pk != null)
			id = pk.getMealtypeId();
		return id;
	}

	public Userprofile[] getAllUserprofile() throws Exception
	{
		return userprofileDao.findAll();
	}

	public void deleteUserprofile(Userprofile userprofile) throws Exception
	{
		UserprofilePk pk = new UserprofilePk(userprofile.getUserprofileId());
		userprofileDao.delete(pk);
	}

	public int saveUserprofile(Userprofile userprofile) throws Exception
	{
		int id = -1;
		UserprofilePk pk = new UserprofilePk(userprofile.getUserprofileId());
		// A profile with id 0 is inserted; any other id updates the stored profile under that key.
		if (userprofile.getUserprofileId() != 0)
			userprofileDao.update(pk, userprofile);
		else
			pk = userprofileDao.insert(userprofile);
		if (pk != null)
			id = pk.getUserprofileId();
		return id;
	}

	/**
	 * The filter runs in the DAO. This method adds no check on the id, so 0 or a negative value is
	 * passed on unchanged.
	 */
	public Mealitem[] getAllMealitemWhereMealtrackerIdEquals(int mealtrackerId) throws Exception
	{
		return mealitemDao.findWhereMealtrackerIdEquals(mealtrackerId);
	}

	/**
	 * Lists the activity machine rows whose exercise activity id equals the argument, handing the
	 * DAO result back as it comes.
	 */
	public Activitymachine[] getAllActivitymachineWhereExerciseactivityIdEquals(int exerciseactivityId) throws Exception
	{
		return activitymachineDao.findWhereExerciseactivityIdEquals(exerciseactivityId);
	}

}
