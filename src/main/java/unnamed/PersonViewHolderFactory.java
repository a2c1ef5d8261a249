/*
 * Creates a new PersonViewHolder on each call, all sharing the same activity, for a list that
 * builds its rows through this factory.
 */
package unnamed;

import com.renmeza.app.bean.PersonBean;
import com.renmeza.app.person.PhoneNumberActivity;

public class PersonViewHolderFactory implements ViewHolderFactory<PersonBean> {
    final PhoneNumberActivity activity;

    public PersonViewHolderFactory(PhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder<PersonBean> createViewHolder() {
        return new PersonViewHolder(activity);
    }
}
