/*
 * Decides whether a user matches people-search criteria: sports, gender, age range, skill range
 * and a name substring. check runs these tests in order and stops at the first failure. An empty
 * sports list means any sport and also lets the skill test pass. A user with no gender or no birth
 * date passes that test. Defaults allow any gender, ages 18 to 99 and skills 1 to 9. check never
 * reads anyAge, anySkill, friendsOnly or maxPeopleCount.
 */
package com.brivonor.letsplay.util.filter;

import android.text.TextUtils;

import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.util.Time;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PeopleFilter
{
    private boolean enabled = false;
    private boolean friendsOnly = false;

    /**
     * isMale, isFemale and isAnyGender compare these values exactly. checkGender compares the
     * user's gender against them ignoring case.
     */
    public static final String GENDER_ANY = "any";
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";

    private String gender = GENDER_ANY;
    private List<Sport> sports = new ArrayList<>();

    private boolean anyAge = true;
    private boolean anySkill = true;

    private int minAge = 18, maxAge = 99;
    private int minSkill = 1, maxSkill = 9;

    private int maxPeopleCount = 100;

    /**
     * Appends without any null or duplicate check.
     */
    public void addSport(Sport sport)
    {
        this.sports.add(sport);
    }

    /**
     * Matches by id rather than by reference and removes only the first match.
     */
    public void removeSport(Sport sport)
    {
        for (int i = 0; i < sports.size(); i++)
        {
            if (sport.getId() == sports.get(i).getId())
            {
                sports.remove(i);
                break;
            }
        }
    }

    /**
     * Keeps the given list reference, so later changes the caller makes to that list affect
     * filtering.
     */
    public void setSports(List<Sport> sports)
    {
        this.sports = sports;
    }

    public List<Sport> getSports()
    {
        return sports;
    }

    public void setGender(String gender)
    {
        this.gender = gender;
    }

    public String getGender()
    {
        return gender;
    }

    public boolean isMale()
    {
        return gender.equals(GENDER_MALE);
    }

    public boolean isFemale()
    {
        return gender.equals(GENDER_FEMALE);
    }

    public boolean isAnyGender()
    {
        return gender.equals(GENDER_ANY);
    }

    public void setMaxAge(int age)
    {
        this.maxAge = age;
    }

    public int getMaxAge()
    {
        return maxAge;
    }

    public void setMinAge(int age)
    {
        this.minAge = age;
    }

    public int getMinAge()
    {
        return minAge;
    }

    public void setMaxSkill(int maxSkill)
    {
        this.maxSkill = maxSkill;
    }

    public int getMaxSkill()
    {
        return maxSkill;
    }

    public void setMinSkill(int minSkill)
    {
        this.minSkill = minSkill;
    }

    public int getMinSkill()
    {
        return minSkill;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public boolean check(String nameFilter, UserWrapper user)
    {
        // && short-circuits, so each later test runs only when all earlier ones pass.
        return checkSport(user) && checkGender(user) && checkAge(user) && checkSkill(user) && checkName
                (nameFilter, user.getName());
    }

    /**
     * Case-insensitive substring match, and a null or empty filter matches everyone. For example,
     * "ann" matches "Joanne".
     */
    public boolean checkName(String nameFilter, String name)
    {
        if (TextUtils.isEmpty(nameFilter))
        {
            return true;
        }
        name = name.toLowerCase();
        return name.contains(nameFilter.toLowerCase());
    }

    public boolean isFriendsOnly()
    {
        return friendsOnly;
    }

    public void setFriendsOnly(boolean friendsOnly)
    {
        this.friendsOnly = friendsOnly;
    }

    private boolean checkSport(UserWrapper user)
    {
        if (sports.size() == 0)
        {
            // consider as any
            return true;
        }
        else
        {
            for (Sport sport : sports)
            {
                if (user.plays(sport))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean checkGender(UserWrapper user)
    {
        // A user with no stated gender passes any gender filter. Otherwise the comparison ignores
        // case, so "Male" matches GENDER_MALE.
        if (gender.equals(GENDER_ANY) || TextUtils.isEmpty(user.getGender()))
        {
            return true;
        }
        return user.getGender().equalsIgnoreCase(gender);
    }

    private boolean checkAge(UserWrapper user)
    {
        Date dob = user.getDob();
        if (dob == null) return true;

        // Age is whole years, taken as months divided by 12 and rounded down. For example, 29
        // months gives age 2.
        int age = (int) Math.floor(Time.diffInMonths(dob, Time.now()) / 12);

        // Both bounds are inclusive: with minAge 18, an 18-year-old passes.
        if (age < minAge || age > maxAge)
        {
            return false;
        }
        return true;
    }

    private boolean checkSkill(UserWrapper user)
    {
        if (sports.size() == 0)
        {
            // consider as any
            return true;
        }
        else
        {
            // Passes if any selected sport the user plays has a skill within minSkill to maxSkill
            // inclusive. Example: tennis skill 3 and golf skill 8 with range 1 to 5 passes via
            // tennis.
            for (Sport sport1 : sports)
            {
                if (user.plays(sport1))
                {
                    int skill = user.getSportSkill(sport1.getId());
                    if (skill >= minSkill && skill <= maxSkill)
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
